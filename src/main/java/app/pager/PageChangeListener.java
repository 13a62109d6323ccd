/*
 * Defines the three page events a pager reports: a scroll-state change, the newly selected
 * position, and scroll progress with its offset.
 */
package app.pager;

/**
 * Receives a pager's page events. Each callback does nothing unless overridden.
 */
public abstract class PageChangeListener {
    public void scrollStateChanged(int state) {
    }

    public void pageSelected(int position) {
    }

    public void pageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }
}

/*
 * Turns pages by changing which child the ViewAnimator displays, and brackets each turn with
 * dispatcher calls in a fixed order: state 2, scrolled, selected, then state 0. Touch handling
 * only measures the horizontal distance between a down and the next up.
 */
package app.pager;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.ViewAnimator;

import java.util.List;

/**
 * Shows one page at a time, turns pages on a swipe and reports each turn to its callbacks.
 */
public class Pager extends ViewAnimator {
    private final PageChangeDispatcher dispatcher = new PageChangeDispatcher();
    private float downX;

    public Pager(Context context) {
        super(context);
    }

    /**
     * The cast assumes dispatcher.target holds a List of listeners.
     */
    @SuppressWarnings("unchecked")
    public void registerCallback(PageChangeListener callback) {
        ((List<PageChangeListener>) dispatcher.target).add(callback);
    }

    public void setCurrentItem(int item) {
        // An out-of-range or unchanged item returns before any event fires, so swiping left on the
        // last page does nothing.
        if (item < 0 || item >= getChildCount() || item == getDisplayedChild()) {
            return;
        }
        dispatcher.scrollStateChanged(2);
        setDisplayedChild(item);
        dispatcher.pageScrolled(item, 0f, 0);
        dispatcher.pageSelected(item);
        dispatcher.scrollStateChanged(0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            float moved = event.getX() - downX;
            // A swipe counts only past a quarter of the width; a negative move (leftward) advances
            // one page.
            if (Math.abs(moved) > getWidth() / 4f) {
                setCurrentItem(getDisplayedChild() + (moved < 0 ? 1 : -1));
            }
        }
        // Returning true for every event, ACTION_DOWN included, keeps the later ACTION_UP coming
        // to this view.
        return true;
    }
}

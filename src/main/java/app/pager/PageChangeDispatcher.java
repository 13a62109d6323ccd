/*
 * Routes page callbacks in one of two ways, fixed by which constructor ran: fanning each event out
 * to a list of listeners, or counting scroll-state changes on a full-screen activity to trigger an
 * interstitial. Each override switches on mode and casts target to the type that mode implies. In
 * activity mode only scroll-state changes do anything, and the other two callbacks return at once.
 */
package app.pager;

import com.horsewallpaperhd.horsepicture.cuteunicronimage.horsebackgroundwallpaper.HorseFullScreenActivity;
import com.horsewallpaperhd.horsepicture.cuteunicronimage.horsebackgroundwallpaper.R;

import ads.InterstitialAdManager;
import runtime.LateInit;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

/**
 * Has two modes. Mode 0 forwards page events to a list of listeners. Mode 1 counts page changes
 * on a full-screen activity and shows an interstitial ad once enough have passed.
 */
public final class PageChangeDispatcher extends PageChangeListener {
    /**
     * Mode 0 is always paired with an ArrayList target and any other value with the activity;
     * every cast of target below relies on that pairing.
     */
    public final int mode;
    public final Object target;

    public PageChangeDispatcher() {
        mode = 0;
        target = new ArrayList<>(3);
    }

    public PageChangeDispatcher(HorseFullScreenActivity horseFullScreenActivity) {
        mode = 1;
        target = horseFullScreenActivity;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void scrollStateChanged(int state) {
        switch (mode) {
            case 0:
                try {
                    // The for-each iterator is fail-fast, so a listener that adds to or removes
                    // from this list during the loop raises ConcurrentModificationException, which
                    // is rethrown below as IllegalStateException.
                    for (PageChangeListener listener : (ArrayList<PageChangeListener>) target) {
                        listener.scrollStateChanged(state);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch "
                            + "to callbacks is not supported", e);
                }
            default: {
                HorseFullScreenActivity horseFullScreenActivity = (HorseFullScreenActivity) target;

                // Every scroll-state change bumps the activity's shared counter, and the
                // pre-increment means the check sees the new value; with min_swipe_count 3, the
                // third call reaches 3 >= 3 and shows the ad.
                if (++horseFullScreenActivity.swipeCount >= horseFullScreenActivity.getResources().getInteger(R.integer.min_swipe_count)) {
                    InterstitialAdManager interstitialAds = horseFullScreenActivity.interstitialAds;
                    if (interstitialAds == null) {
                        LateInit.throwUninitialized("interstitialAds");
                        // throw null ends this branch for the compiler, so interstitialAds is
                        // known to be non-null below.
                        throw null;
                    }
                    interstitialAds.show();
                    // The counter is reset only after show() returns, so if show() throws, the
                    // count stays at or above the limit and the next call tries again.
                    horseFullScreenActivity.swipeCount = 0;
                }
                return;
            }
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void pageSelected(int position) {
        switch (mode) {
            case 0:
                try {
                    for (PageChangeListener listener : (ArrayList<PageChangeListener>) target) {
                        listener.pageSelected(position);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch "
                            + "to callbacks is not supported", e);
                }
            default:
                return;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void pageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        switch (mode) {
            case 0:
                try {
                    for (PageChangeListener listener : (ArrayList<PageChangeListener>) target) {
                        listener.pageScrolled(position, positionOffset, positionOffsetPixels);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch "
                            + "to callbacks is not supported", e);
                }
            default:
                return;
        }
    }
}

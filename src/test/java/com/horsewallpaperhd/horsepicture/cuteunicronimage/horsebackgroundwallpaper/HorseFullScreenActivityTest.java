/*
 * Starts the activity under Robolectric, takes its pager as the first child of the content frame,
 * and feeds it down/up touch pairs. These check page turns, the ad count and that registering a
 * listener during dispatch fails.
 */
package com.horsewallpaperhd.horsepicture.cuteunicronimage.horsebackgroundwallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.view.MotionEvent;
import android.view.ViewGroup;

import app.pager.PageChangeListener;
import app.pager.Pager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Swipes the full-screen activity's pager and checks its pages, ads and dispatch rules.
 */
@RunWith(RobolectricTestRunner.class)
public class HorseFullScreenActivityTest {
    private final HorseFullScreenActivity activity =
            Robolectric.setupActivity(HorseFullScreenActivity.class);
    private final Pager pager =
            (Pager) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);

    private void swipe(float from, float to) {
        // Both events share y 9 and time 0, so only the x difference decides a turn.
        pager.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, from, 9, 0));
        pager.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, to, 9, 0));
    }

    @Test
    public void swipesTurnPagesAndShowAnAdEveryThirdChange() {
        // Two leftward moves of 290 pass the quarter-width mark and advance 0 to 1 to 2.
        swipe(300, 10);
        swipe(300, 10);
        assertEquals(2, pager.getDisplayedChild());
        assertEquals(1, activity.interstitialAds.shown);
        // A 10-pixel move stays under the mark, so the page and the ad count stay the same.
        swipe(300, 290);
        assertEquals(2, pager.getDisplayedChild());
        // A positive move goes back one page, 2 to 1, and this third change raises the ad count to
        // 2.
        swipe(10, 300);
        assertEquals(1, pager.getDisplayedChild());
        assertEquals(2, activity.interstitialAds.shown);
    }

    @Test
    public void registeringDuringDispatchThrows() {
        int[] heard = {-1};
        pager.registerCallback(new PageChangeListener() {
            @Override
            public void pageSelected(int position) {
                heard[0] = position;
                pager.registerCallback(new PageChangeListener() { });
            }
        });
        // The exception leaves setCurrentItem before scrollStateChanged(0), but the listener had
        // already recorded 3.
        assertThrows(IllegalStateException.class, () -> pager.setCurrentItem(3));
        assertEquals(3, heard[0]);
    }
}

/*
 * Builds a four-page pager, makes it the whole content view, and hooks a PageChangeDispatcher
 * built from this activity to its page events. The swipe counter and ad manager are public fields,
 * so code outside the class can reach them.
 */
package com.horsewallpaperhd.horsepicture.cuteunicronimage.horsebackgroundwallpaper;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import ads.InterstitialAdManager;
import app.pager.PageChangeDispatcher;
import app.pager.Pager;

/**
 * Shows the pictures full screen in a pager and shows an interstitial ad after enough swipes.
 */
public class HorseFullScreenActivity extends Activity {
    public int swipeCount;
    public InterstitialAdManager interstitialAds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        interstitialAds = new InterstitialAdManager();
        Pager pager = new Pager(this);
        // The pictures' art is missing: each page is a blank placeholder.
        for (int i = 0; i < 4; i++) {
            pager.addView(new View(this));
        }
        // Registered before setContentView, so the dispatcher already hears the first swipe.
        pager.registerCallback(new PageChangeDispatcher(this));
        setContentView(pager);
    }
}

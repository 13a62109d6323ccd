package ads;

/**
 * A plain stand-in for the ad service: show() shows nothing and counts the ads that were due.
 */
public class InterstitialAdManager {
    public int shown;

    public void show() {
        shown++;
    }
}

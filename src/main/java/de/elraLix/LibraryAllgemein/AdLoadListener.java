package de.elraLix.LibraryAllgemein;

/**
 * Shows the activity's interstitial once it has loaded.
 */
public class AdLoadListener implements b.b.b.a.a.b {

    private final BaseActivity activity;

    public AdLoadListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        activity.adManager.d();
    }
}

package b.b.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the ad SDK's interstitial (shrunk name): a requested load is reported on the main
 * looper to the listener set by then, and a show is noted; no ad is fetched or drawn.
 */
public class j {

    private b listener;
    public boolean loaded;
    public boolean shown;

    public j(Context context) {
    }

    /** Sets the ad unit id. */
    public void c(String adUnitId) {
    }

    /** Sets the listener. */
    public void b(b listener) {
        this.listener = listener;
    }

    /** Loads an ad. */
    public void a(d_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = true;
            if (listener != null) {
                listener.onAdLoaded();
            }
        });
    }

    /** Shows the loaded ad. */
    public void d() {
        shown = loaded;
    }
}

package b.b.b.a.f.a;

import android.content.Context;

import b.b.b.a.a.u.c_2;

/**
 * Stand-in for the ad SDK's entry point (shrunk name). Ads are not rebuilt: initialising fetches
 * nothing and reports nothing.
 */
public class ve2 {

    private static final ve2 INSTANCE = new ve2();

    public static ve2 c() {
        return INSTANCE;
    }

    /** Initialises the SDK; the app id and the listener may be null. */
    public void b(Context context, String appId, c_2 listener) {
    }
}

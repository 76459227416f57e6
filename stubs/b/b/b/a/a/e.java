package b.b.b.a.a;

import android.content.Context;

/**
 * Stand-in for the ad SDK's ad size (shrunk name): the banner's height in dp.
 */
public class e {

    public final int height;

    private e(int height) {
        this.height = height;
    }

    /** The adaptive banner size for a width: 15 % of it, from 50 to 90 dp high. */
    public static e a(Context context, int widthDp) {
        return new e(Math.max(50, Math.min(90, widthDp * 15 / 100)));
    }
}

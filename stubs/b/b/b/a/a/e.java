package b.b.b.a.a;

import android.content.Context;

/**
 * Stand-in for the ad SDK's ad size (shrunk name), in dp.
 */
public class e {

    public final int width;
    public final int height;

    private e(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** The adaptive banner size for a width: 15 % of it, from 50 to 90 dp high. */
    public static e a(Context context, int widthDp) {
        return new e(widthDp, Math.max(50, Math.min(90, widthDp * 15 / 100)));
    }
}

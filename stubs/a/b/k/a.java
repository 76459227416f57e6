package a.b.k;

import android.app.ActionBar;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for the shrunk AppCompat action bar, over the framework's action bar.
 */
public class a {

    private final ActionBar bar;

    public a(ActionBar bar) {
        this.bar = bar;
    }

    /** Sets the background. */
    public void g(Drawable background) {
        bar.setBackgroundDrawable(background);
    }

    /** Shows home as up. */
    public void i(boolean showHomeAsUp) {
        bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    /** Sets the title. */
    public void k(int resId) {
        bar.setTitle(resId);
    }
}

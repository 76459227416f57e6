package a.b.k;

import android.app.Activity;

/**
 * Stand-in for the shrunk AppCompat activity: a framework Activity whose action bar is reached
 * through p().
 */
public class h extends Activity {

    public a p() {
        return new a(getActionBar());
    }
}

package d.a.a;

import android.content.Context;

import java.util.Date;

/**
 * Replacement for the shrunk rate library's manager: its settings, and the state in the
 * SharedPreferences file "android_rate_pref_file" of context a.
 */
public class a_2 {

    /** The one instance. */
    public static a_2 g;

    public Context a;
    public e b = new e();
    /** Days after install. */
    public int c = 10;
    /** Launches. */
    public int d = 10;
    /** Days after "later". */
    public int e = 1;
    /** Show at every start. */
    public boolean f = false;

    public a_2(Context context) {
        a = context.getApplicationContext();
    }

    /** Whether the given number of days has passed since the date. */
    public static boolean a(long date, int days) {
        return new Date().getTime() - date >= days * 24L * 60 * 60 * 1000;
    }
}

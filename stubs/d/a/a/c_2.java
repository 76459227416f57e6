package d.a.a;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import java.util.Date;

/**
 * Replacement for the rate library's "later" button: the dialog waits the days after "later".
 */
public class c_2 implements DialogInterface.OnClickListener {

    private final Context context;
    private final DialogInterface.OnClickListener listener;

    public c_2(Context context, DialogInterface.OnClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        store(context, dialog, which, listener, "android_rate_remind_interval", new Date().getTime());
    }

    /** Stores a boolean or long under the key, then tells the listener, if any, of the click. */
    static void store(Context context, DialogInterface dialog, int which,
                      DialogInterface.OnClickListener listener, String key, Object value) {
        SharedPreferences.Editor editor = context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            editor.putLong(key, (Long) value);
        }
        editor.apply();
        if (listener != null) {
            listener.onClick(dialog, which);
        }
    }
}

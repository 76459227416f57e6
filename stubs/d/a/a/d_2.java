/*
 * Saves the never-ask flag, then forwards the click.
 */
package d.a.a;

import android.content.Context;
import android.content.DialogInterface;

/**
 * Replacement for the rate library's "no" button: never asks again.
 */
public class d_2 implements DialogInterface.OnClickListener {

    private final Context context;
    private final DialogInterface.OnClickListener listener;

    public d_2(Context context, DialogInterface.OnClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        c_2.store(context, dialog, which, listener, "android_rate_is_agree_show_dialog", false);
    }
}

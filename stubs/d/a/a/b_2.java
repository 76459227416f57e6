/*
 * Opens the store page, or the web page if no store app, then saves never-ask and forwards the
 * click.
 */
package d.a.a;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Replacement for the rate library's "rate" button: opens the app's store page and never asks
 * again.
 */
public class b_2 implements DialogInterface.OnClickListener {

    private final Context context;
    private final DialogInterface.OnClickListener listener;

    public b_2(e options, Context context, DialogInterface.OnClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String id = context.getPackageName();
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + id)));
        } catch (ActivityNotFoundException noStore) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + id)));
        }
        c_2.store(context, dialog, which, listener, "android_rate_is_agree_show_dialog", false);
    }
}

package c.a.a.a;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.XmlResourceParser;
import android.preference.PreferenceManager;

import org.xmlpull.v1.XmlPullParser;

/**
 * Replacement for the shrunk change-log library: lists the releases of R.xml.changelog that the
 * user has not seen yet, or all of them.
 */
public class a_2 {

    private static final String LAST_SEEN = "changelog_last_version_code";

    private final Context context;
    private final SharedPreferences prefs;
    /** The version code that the user last saw, -1 before the first start. */
    public int c_4;
    /** The app's current version code. */
    public int d;

    public a_2(Context context) {
        this.context = context;
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        c_4 = prefs.getInt(LAST_SEEN, -1);
        try {
            d = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The dialog with the changes of every release when full, else of those newer than c_4. */
    public AlertDialog a(boolean full) {
        StringBuilder text = new StringBuilder();
        try (XmlResourceParser parser = context.getResources().getXml(R.xml.changelog)) {
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && parser.getName().equals("release")
                        && (full || parser.getAttributeIntValue(null, "versioncode", 0) > c_4)) {
                    text.append(parser.getAttributeValue(null, "version")).append('\n')
                            .append(context.getString(parser.getAttributeResourceValue(null, "changes", 0)))
                            .append("\n\n");
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return new AlertDialog.Builder(context)
                .setTitle(R.string.info_versionsinfo)
                .setMessage(text.toString().trim())
                .setPositiveButton(android.R.string.ok, (dialog, which) -> prefs.edit().putInt(LAST_SEEN, d).apply())
                .create();
    }
}

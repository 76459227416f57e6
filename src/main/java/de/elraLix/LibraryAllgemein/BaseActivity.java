/*
 * Base for every screen: onCreate applies the saved language, tints the action bar and prepares
 * the object kept in adManager before a subclass sets its layout. It also supplies the options
 * menu and its actions, including a language dialog whose confirm and cancel listeners receive
 * this activity. Subclasses call showVersionInfoIfChanged, showRateDialogIfDue and loadBannerAd
 * from their own onCreate after setContentView, since the banner looks up the adView container in
 * that layout. languageCode and radioButtonId are shared with the menu and language dialog, and
 * backExitArmed and exitPending with onKeyDown's two-press exit.
 */
package de.elraLix.LibraryAllgemein;

import androidx.appcompat.app.AppCompatActivity;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.Toast;

import b.b.b.a.a.j;
import b.b.b.a.f.a.ve2;

import de.cketti.library.changelog.ChangeLog;

import java.lang.reflect.Field;
import java.util.Date;
import java.util.Locale;

public class BaseActivity extends AppCompatActivity {

    /**
     * Set in onCreate from the LANG preference or, when that is empty, from the system locale;
     * read by setLanguage and the language dialog.
     */
    public String languageCode;
    /**
     * Radio button pre-checked in the language dialog; it keeps its previous value, initially 0,
     * when languageCode matches none of the five listed codes.
     */
    public int radioButtonId;
    public j adManager;
    /**
     * Set by subclasses to require two back presses within three seconds to leave; when false a
     * single press goes back.
     */
    public boolean backExitArmed;
    /**
     * True only during the three-second window after the first back press on an armed screen.
     */
    public boolean exitPending;

    /** Wechsle die Sprache */
    public static void setLanguage(BaseActivity activity, String languageToLoad) {
        // The locale is switched before the code comparison, so a call with the current code still
        // refreshes the resources but does not restart.
        Configuration configuration = activity.getBaseContext().getResources().getConfiguration();
        Locale locale = new Locale(languageToLoad);
        Locale.setDefault(locale);
        configuration.locale = locale;
        activity.getBaseContext().getResources().updateConfiguration(configuration, activity.getBaseContext().getResources().getDisplayMetrics());
        // Only a real change restarts: a new instance of the same class starts with CLEAR_TOP and
        // this one finishes, so layouts inflate again in the new language. No LANG preference is
        // written here.
        if (!activity.languageCode.equals(languageToLoad)) {
            activity.languageCode = languageToLoad;
            Intent intent = new Intent(activity, activity.getClass());
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
            activity.finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Reflection sets ViewConfiguration's private sHasPermanentMenuKey flag to false on the
        // shared configuration, so the action bar shows the overflow menu even on devices with a
        // menu key; any failure only prints the stack trace.
        try { // Menus sollen nicht mit MenuButton, sondern mit seitlichen Buttons erreichbar sein
            ViewConfiguration config = ViewConfiguration.get(this);
            Field menuKeyField = ViewConfiguration.class.getDeclaredField("sHasPermanentMenuKey");
            if(menuKeyField != null) {
                menuKeyField.setAccessible(true);
                menuKeyField.setBoolean(config, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        languageCode = PreferenceManager.getDefaultSharedPreferences(this).getString("LANG", ""); // Es wurde bereits zuvor ein Sprachcode gespeichert
        Configuration configuration = getBaseContext().getResources().getConfiguration();
        // Example: LANG "ru" on a German device switches the configuration to ru; LANG "" keeps
        // the system language and stores its code, such as "de", in languageCode. When LANG equals
        // the system language neither branch runs.
        if (!"".equals(languageCode) && !configuration.locale.getLanguage().equals(languageCode)) { // Falls Sprache noch nicht die gespeicherte Sprache, setze diese
            Locale locale = new Locale(languageCode);
            Locale.setDefault(locale);
            configuration.locale = locale;
            getBaseContext().getResources().updateConfiguration(configuration, getBaseContext().getResources().getDisplayMetrics());
        } else if (languageCode.equals("")) { // falls keine Sprache ausgewählt wurde, entnehme diese aus den locale-Einstellungen
            languageCode = configuration.locale.getLanguage();
        }

        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.actionbar)));

        // vor Platzieren von Banner- Interstitial Werbung erster Aufruf der Werbe-Einstellungen
        ve2.c().b(this, getString(R.string.admob_id_interstitial2), null);

        // Rebuilt on every onCreate, including after a language restart, and handed the request
        // below, so subclasses such as info and credits find it set right after super.onCreate.
        this.adManager = new j(this);
        this.adManager.c(getString(R.string.admob_id_interstitial));
        // Three fixed strings go into the builder's inner list before b() produces the request.
        b.b.b.a.a.d_2.a_2 adRequestBuilder = new b.b.b.a.a.d_2.a_2();
        adRequestBuilder.a.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        adRequestBuilder.a.d.add("TEST_DEVICE_ID");
        adRequestBuilder.a.d.add("0B35F99F4EB34339792F535CFC655646");
        b.b.b.a.a.d_2 adRequest = adRequestBuilder.b();
        this.adManager.a(adRequest);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each known item is handled here, and afterwards every item, handled or not, is still
        // passed to the superclass, whose result is returned.
        int id = item.getItemId();
        if (id == android.R.id.home) { // Back-Button
            finish();
        } else if (id == R.id.action_kontakt) {
            // CLEAR_TOP closes the screens above an existing kontakt in the task instead of
            // stacking a second one; info below works the same way.
            Intent intent = new Intent(this, kontakt.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else if (id == R.id.action_teilen) {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name) + " App");
            sendIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.playstore1));
            Intent intent = Intent.createChooser(sendIntent, getString(R.string.app_name) + getString(R.string.teilen_ueber));
            startActivity(intent);
        } else if (id == R.id.action_bewerten) {
            try {
                // The playstore2 URI is tried first; when no app can open it, the playstore1 URI
                // is opened instead.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.playstore2))));
            } catch (android.content.ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.playstore1))));
            }
        } else if (id == R.id.action_info) {
            Intent intent = new Intent(this, info.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else if (id == R.id.action_change_language) {
            AlertDialog.Builder dialog = new AlertDialog.Builder(this);
            LayoutInflater layoutInflater = getLayoutInflater();
            View customView = layoutInflater.inflate(R.layout.sprachen_dialog, null);
            dialog.setView(customView);
            dialog.setTitle(getResources().getString(R.string.spracheinstellung));
            dialog.setMessage(getResources().getString(R.string.sprache_select));
            dialog.setIcon(R.drawable.ic_flag);
            // Maps languageCode to its radio button; note that the vi code pairs with radiobtn_vn.
            if (languageCode.equals("de")) {
                radioButtonId = R.id.radiobtn_de;
            } else if (languageCode.equals("en")) {
                radioButtonId = R.id.radiobtn_en;
            } else if (languageCode.equals("ru")) {
                radioButtonId = R.id.radiobtn_ru;
            } else if (languageCode.equals("et")) {
                radioButtonId = R.id.radiobtn_et;
            } else if (languageCode.equals("vi")) {
                radioButtonId = R.id.radiobtn_vn;
            }

            RadioGroup rg_languages = customView.findViewById(R.id.radiogroup1);
            rg_languages.check(radioButtonId);
            dialog.setPositiveButton(R.string.aendern, new LanguageConfirmListener(this, rg_languages));
            dialog.setNegativeButton(R.string.abbrechen, new LanguageCancelListener(this));
            dialog.create().show();
        }

        return super.onOptionsItemSelected(item);
    }

    /** Versionsinfo nach einem Update anzeigen */
    public void showVersionInfoIfChanged() {
        ChangeLog infoDialog = new ChangeLog(this);

        // The dialog is shown only when the last seen version code is below the current one.
        if (infoDialog.getLastVersionCode() < infoDialog.getCurrentVersionCode()) {
            infoDialog
                    .getLogDialog()
                    .show();
        }
    }

    /** Adaptive Bannerwerbung in den Container laden */
    public void loadBannerAd() {
        // vor Bannerwerbung erster Aufruf der Werbe-Einstellungen
        b.b.b.a.a.u.c_2 aListener = new b.b.b.a.a.u.c_2() {
        };
        // The anonymous listener passed here overrides nothing.
        ve2.c().b(this, null, aListener);

        // The caller's layout must contain an adView FrameLayout; old children are removed so a
        // repeated call leaves a single banner view.
        FrameLayout adContainerView = findViewById(R.id.adView);
        adContainerView.removeAllViews();
        b.b.b.a.a.g adView = new b.b.b.a.a.g(this);
        adView.setAdUnitId(getString(R.string.admob_id)); // Bannerwerbung
        adContainerView.addView(adView);
        // Unlike the request built in onCreate, this one carries only one of the fixed strings.
        b.b.b.a.a.d_2.a_2 aBuilder = new b.b.b.a.a.d_2.a_2();
        aBuilder.a.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        b.b.b.a.a.d_2 adRequest = aBuilder.b();

        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        // The container's laid-out width in pixels; when called from onCreate, layout has not run
        // yet, so it is normally 0 and the screen width is used.
        float widthPixels = findViewById(R.id.adView).getWidth();
        if (widthPixels == 0) { // If the ad hasn't been laid out, default to the full screen width.
            widthPixels = outMetrics.widthPixels;
        }

        // Create and load the AdView.
        float density = outMetrics.density;
        // Pixels to dp, truncated: 1080 px at density 2.75 gives 392.
        int adWidth = (int) (widthPixels / density);
        b.b.b.a.a.e adSize = b.b.b.a.a.e.a(this, adWidth);
        adView.setAdSize(adSize);
        adView.a(adRequest);
    }

    /** Bewerte App: Dialog nach genügend Starts und Tagen seit der Installation */
    public void showRateDialogIfDue() {
        // Double-checked creation of the one shared instance in the static field g, built with the
        // first activity that gets here; later calls reuse it.
        if (d.a.a.a_2.g == null) {
            synchronized (d.a.a.a_2.class) {
                if (d.a.a.a_2.g == null) {
                    d.a.a.a_2.g = new d.a.a.a_2(this);
                }
            }
        }
        d.a.a.a_2 rateManager = d.a.a.a_2.g;

        // Tage seit der Installation
        rateManager.c = 4;

        //Set the required launch times before showing the prompt dialog
        rateManager.d = 15;

        // Tage Pause bei Hinausschieben
        rateManager.e = 4;

        // Installationsdatum beim ersten Start merken
        if (rateManager.a.getSharedPreferences("android_rate_pref_file", MODE_PRIVATE).getLong("android_rate_install_date", 0L) == 0L) {
            SharedPreferences.Editor editor = rateManager.a.getSharedPreferences("android_rate_pref_file", MODE_PRIVATE).edit();
            editor.putLong("android_rate_install_date", new Date().getTime());
            editor.apply();
        }

        // Starts zählen
        int launchTimes = rateManager.a.getSharedPreferences("android_rate_pref_file", MODE_PRIVATE).getInt("android_rate_launch_times", 0) + 1;
        SharedPreferences.Editor launchEditor = rateManager.a.getSharedPreferences("android_rate_pref_file", MODE_PRIVATE).edit();
        launchEditor.putInt("android_rate_launch_times", launchTimes);
        launchEditor.apply();

        //Check if the dialog should be shown or not
        if (rateManager.f
                || (rateManager.a.getSharedPreferences("android_rate_pref_file", MODE_PRIVATE).getBoolean("android_rate_is_agree_show_dialog", true)
                && rateManager.a.getSharedPreferences("android_rate_pref_file", MODE_PRIVATE).getInt("android_rate_launch_times", 0) >= rateManager.d
                && d.a.a.a_2.a(rateManager.a.getSharedPreferences("android_rate_pref_file", MODE_PRIVATE).getLong("android_rate_install_date", 0L), rateManager.c)
                && d.a.a.a_2.a(rateManager.a.getSharedPreferences("android_rate_pref_file", MODE_PRIVATE).getLong("android_rate_remind_interval", 0L), rateManager.e))) {
            //Show the dialog
            if (!isFinishing()) {
                d.a.a.e options = rateManager.b;
                int sdkVersion = Build.VERSION.SDK_INT;
                AlertDialog.Builder builder = new AlertDialog.Builder(this,
                        sdkVersion == Build.VERSION_CODES.LOLLIPOP || sdkVersion == Build.VERSION_CODES.LOLLIPOP_MR1 ? d.a.a.h.CustomLollipopDialogStyle : 0);
                // Each text uses the string field of options when it is not null, otherwise the
                // resource id beside it.
                builder.setMessage(options.l == null ? getString(options.g_3) : options.l);
                if (options.c) {
                    builder.setTitle(options.k == null ? getString(options.f) : options.k);
                }
                builder.setCancelable(options.d_4);
                // Only the message and positive button are always present; the title depends on
                // flag c, the neutral button on a and the negative button on b.
                builder.setPositiveButton(options.m == null ? getString(options.h) : options.m, new d.a.a.b_2(options, this, null));
                if (options.a) {
                    builder.setNeutralButton(options.n == null ? getString(options.i_2) : options.n, new d.a.a.c_2(this, null));
                }
                if (options.b) {
                    builder.setNegativeButton(options.o == null ? getString(options.j) : options.o, new d.a.a.d_2(this, null));
                }
                builder.create().show();
            }
        }
    }

    /** Menü anlegen, Beispiel- und Liniennetz-Einträge ausblenden */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Every screen inflates the same menu; info and kontakt then remove their own entry in
        // onPrepareOptionsMenu.
        getMenuInflater().inflate(R.menu.main, menu);
        menu.findItem(R.id.action_beispiel).setVisible(false);
        menu.findItem(R.id.action_liniennetze).setVisible(false);
        return true;
    }

    /** ZurückTaste von Navigation und BaseActivity */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //Back key pressed event
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: presses at 0 s and 2 s leave the screen; presses at 0 s and 4 s leave it
            // open, because the window has closed and the second press starts a new one with a
            // fresh toast.
            if(backExitArmed) {
                if(!exitPending) {
                    exitPending = true;
                    Toast.makeText(getApplicationContext(),R.string.app_beenden, Toast.LENGTH_SHORT).show();
                    // The Handler is bound to the UI thread's looper, so the reset runs on the
                    // same thread that reads exitPending.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            exitPending = false;
                        }
                    }, 3000);
                } else if (exitPending) {
                    exitPending = false;
                    this.onBackPressed(); // beende App
                }
                return true;
            } else {
                // Unarmed screens go back on a single press; both paths return true, so the
                // superclass never sees the back key.
                this.onBackPressed();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /** Actionbar Titel anpassen */
    public void setActionBarTitle(int resourceId) {
        // Also turns on the Up arrow, whose android.R.id.home click finishes the screen in
        // onOptionsItemSelected, and reapplies the action bar tint from onCreate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(resourceId);
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.actionbar)));
        }
    }

}

/*
 * Robolectric tests that drive the app's screens through clicks, back-key events and menu items,
 * and check the intents they start, the dialogs and toasts they show and the preferences they
 * write. Preferences seed each case: sawVersionInfo marks the change log as seen so it does not
 * hide other dialogs, and launch writes the rate file's launch count and install date before
 * starting the main screen. dialog() always reads the latest AlertDialog, so
 * ShadowAlertDialog.reset comes before a start whose own dialog must be told apart from an older
 * one. Background decoding in the map views is waited for by sleeping and idling the main looper.
 */
package de.elraLix.LibraryAllgemein;

import static android.content.DialogInterface.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.*;
import android.widget.*;

import androidx.appcompat.app.ActionBar;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.time.Duration;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.*;

/** What the app does, used from its screens. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * One day in milliseconds, 86 400 000. Because it is a long, days * DAY is computed in long
     * arithmetic.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;
    private static final Class<de.elraLix.FlohmarktKarteMuenchen.karten> MAIN = de.elraLix.FlohmarktKarteMuenchen.karten.class;

    @Before
    public void forgetRateManager() {
        // Runs before every test, so a static instance built in one test's Application does not
        // carry into the next test, which gets a new Application.
        d.a.a.a_2.g = null; // it holds the Application of the test before
    }

    @Test
    public void mainScreenShowsMapAndBanner() throws Exception {
        Activity screen = start(MAIN);
        // mapWidth polls until karte_1's image has a decoded width, or gives up with 0.
        assertEquals(480, mapWidth(screen, R.id.karte_1));
        assertTrue(((ViewGroup) screen.findViewById(R.id.adView)).getChildAt(0) instanceof b.b.b.a.a.g);
    }

    @Test
    public void backLeavesOnASecondPressWithinThreeSeconds() {
        Activity screen = start(MAIN);
        // The first press only warns, with the app_beenden toast.
        back(screen);
        assertEquals(text(R.string.app_beenden), ShadowToast.getTextOfLatestToast());
        // After a full three seconds the first press no longer counts, so the next press warns
        // again: two toasts and no finish. The third press follows at once and finishes the
        // screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        back(screen);
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(screen.isFinishing());
        back(screen);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void versionInfoShowsWhatChangedUntilOk() {
        start(MAIN);
        // With no version code stored, the log opens with the notes from the first version on.
        assertTrue(changes().contains("First version"));
        click(BUTTON_POSITIVE);
        ShadowAlertDialog.reset();
        start(MAIN);
        assertNull(dialog());
        // A last seen code of 1 makes the log show only newer entries, without the first version's
        // notes.
        defaults().edit().putInt("ckChangeLog_last_version_code", 1).apply();
        start(MAIN);
        assertTrue(changes().contains("New languages"));
        assertFalse(changes().contains("First version"));
    }

    @Test
    public void rateDialogAsksAfter15StartsAnd4Days() {
        sawVersionInfo();
        // Stored counts of 13 with 4 days and 14 with 0 days each give no dialog, while 14 with 4
        // days does, so both the launch count and the age since install must be reached.
        launch(13, 4);
        assertNull(dialog());
        launch(14, 0);
        assertNull(dialog());
        launch(14, 4);
        assertEquals(text(R.string.rate_dialog_title), shadowOf(dialog()).getTitle());
        // Positive rates, neutral asks later and negative says no, as rateButtonsRateLaterOrNever
        // shows.
        for (int button : new int[] {BUTTON_POSITIVE, BUTTON_NEUTRAL, BUTTON_NEGATIVE}) {
            assertEquals(View.VISIBLE, dialog().getButton(button).getVisibility());
        }
    }

    @Test
    public void rateButtonsRateLaterOrNever() {
        sawVersionInfo();
        launch(14, 4);
        // After "no", not even 30 launches and 30 days bring the dialog back.
        click(BUTTON_NEGATIVE);
        launch(30, 30);
        assertNull(dialog());

        // Clearing the rate file undoes the previous choice before the next button is tried.
        rate().edit().clear().apply();
        Activity screen = launch(14, 4);
        click(BUTTON_POSITIVE);
        assertEquals("market://details?id=de.elraLix.FlohmarktKarteMuenchen", next(screen).getDataString());
        launch(30, 30);
        assertNull(dialog());

        rate().edit().clear().apply();
        launch(14, 4);
        // "Later" stores the current time, so the dialog stays away at first. Moving that time 4
        // days back brings the dialog back.
        click(BUTTON_NEUTRAL);
        launch(30, 30);
        assertNull(dialog());
        rate().edit().putLong("android_rate_remind_interval", System.currentTimeMillis() - 4 * DAY).apply();
        launch(30, 30);
        assertNotNull(dialog());
    }

    @Test
    public void menuOpensScreensSharesAndRates() {
        Activity screen = start(MAIN);
        // action_beispiel is built but hidden by the time the menu is prepared.
        assertFalse(options(screen).findItem(R.id.action_beispiel).isVisible());
        assertEquals(kontakt.class.getName(), menu(screen, R.id.action_kontakt).getComponent().getClassName());
        assertEquals(info.class.getName(), menu(screen, R.id.action_info).getComponent().getClassName());
        Intent chooser = menu(screen, R.id.action_teilen);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Sharing goes through a chooser that wraps a plain-text intent carrying the playstore1
        // text.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        assertEquals(text(R.string.playstore1), share.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(text(R.string.playstore2), menu(screen, R.id.action_bewerten).getDataString());
    }

    @Test
    @Config(qualifiers = "de")
    public void chosenLanguageShowsAndStays() {
        sawVersionInfo();
        Activity screen = start(MAIN);
        RadioGroup languages = languageDialog(screen);
        // Under the "de" qualifier, the dialog starts with the German button checked.
        assertEquals(R.id.radiobtn_de, languages.getCheckedRadioButtonId());
        languages.check(R.id.radiobtn_en);
        click(BUTTON_POSITIVE);
        // Confirming finishes this screen and restarts the main screen. A new start then shows the
        // menu in English.
        assertTrue(screen.isFinishing());
        assertEquals("en", defaults().getString("LANG", ""));
        assertEquals(MAIN.getName(), next(screen).getComponent().getClassName());
        assertEquals("Share", options(start(MAIN)).findItem(R.id.action_teilen).getTitle());
    }

    @Test
    public void cancelledLanguageDialogChangesNothing() {
        sawVersionInfo();
        Activity screen = start(MAIN);
        // The choice is made but then cancelled, so no "LANG" key may appear.
        languageDialog(screen).check(R.id.radiobtn_ru);
        click(BUTTON_NEGATIVE);
        assertFalse(dialog().isShowing());
        assertFalse(screen.isFinishing());
        assertFalse(defaults().contains("LANG"));
    }

    @Test
    public void infoAnimatesAndItsButtonsOpenTheirScreens() {
        ShadowChoreographer.setPaused(true); // frames only as the clock moves
        org.robolectric.android.controller.ActivityController<info> controller = Robolectric.buildActivity(info.class).setup();
        info screen = controller.get();
        // Thirty frames of 17 ms, about 510 ms, move the animation far enough for its stage i to
        // pass 0.
        for (int frame = 0; frame < 30; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17));
        }
        assertTrue(screen.loadingView.i > 0);
        // The info screen leaves out its own menu item, as kontakt does for action_kontakt.
        assertNull(options(screen).findItem(R.id.action_info));
        assertEquals(kontakt.class.getName(), click(screen, R.id.info_kontakt).getComponent().getClassName());
        assertEquals(credits.class.getName(), click(screen, R.id.info_credits).getComponent().getClassName());
        assertEquals(impressum.class.getName(), click(screen, R.id.info_impressum).getComponent().getClassName());
        assertEquals(cookie.class.getName(), click(screen, R.id.info_cookie).getComponent().getClassName());
        click(screen, R.id.info_versionsinfo);
        assertTrue(changes().contains("First version"));
        click(screen, R.id.info_android);
        assertEquals(text(R.string.info_android), ShadowToast.getTextOfLatestToast());
        // Destroying the screen must stop animator b.
        controller.destroy();
        assertFalse(screen.loadingView.b.isStarted());
    }

    @Test
    public void kontaktButtonsStartTheirViews() {
        kontakt screen = start(kontakt.class);
        assertNull(options(screen).findItem(R.id.action_kontakt));
        // Each button's started intent is read with next, so one click is checked at a time.
        assertEquals("market://dev?id=1234567890123456789", click(screen, R.id.kontakt_einsteiger).getDataString());
        Intent mail = click(screen, R.id.kontakt_mail);
        assertEquals("kontakt@mail.example", mail.getData().getSchemeSpecificPart());
        assertEquals(text(R.string.app_name), mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(text(R.string.verbesserung_hp), click(screen, R.id.kontakt_webbtn).getDataString());
        assertEquals("https://facebook.com/examplepage-100000000000000", click(screen, R.id.kontakt_fb).getDataString());
        PackageInfo facebook = new PackageInfo();
        facebook.packageName = "com.facebook.katana";
        shadowOf(screen.getPackageManager()).installPackage(facebook);
        assertEquals("fb://page/100000000000000", click(screen, R.id.kontakt_fb).getDataString());
        assertEquals("https://shop.spreadshirt.de/exampleshop", click(screen, R.id.kontakt_spread).getDataString());
        // With activity checks on, no app resolves the mail intent, so no activity is recorded as
        // started.
        shadowOf(screen.getApplication()).checkActivities(true); // no mail app
        assertNull(click(screen, R.id.kontakt_mail));
    }

    @Test
    public void interstitialShowsOnceLoadedOnInfoAndCredits() {
        // shown turns true only after the load posted on the main looper has run and the listener
        // has called d(). Info and credits therefore load with a listener, while cookie shows
        // none.
        assertTrue(start(info.class).adManager.shown);
        assertTrue(start(credits.class).adManager.shown);
        assertFalse(start(cookie.class).adManager.shown);
    }

    @Test
    public void textScreensShowTheirTextUnderTheirTitleWithUp() {
        // Pairs of title string and body text, in the same order as types.
        int[][] screens = {{R.string.info_credits, R.string.credits_text},
                {R.string.info_impressum, R.string.impressum_text}, {R.string.cookie_titel, R.string.cookie_text}};
        Class<?>[] types = {credits.class, impressum.class, cookie.class};
        java.util.List<String> calls = new java.util.ArrayList<>();
        screensStarted(calls);
        for (int i = 0; i < 3; i++) {
            BaseActivity screen = start(types[i].asSubclass(BaseActivity.class));
            ActionBar bar = screen.getSupportActionBar();
            assertEquals(text(screens[i][0]), bar.getTitle());
            assertTrue((bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
            TextView content = (TextView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
            assertEquals(text(screens[i][1]), content.getText().toString());
            // The home item, the up arrow, must finish each screen.
            shadowOf(screen).clickMenuItem(android.R.id.home);
            assertTrue(screen.isFinishing());
        }
        // Each of the three screens is started exactly once.
        assertEquals(3, java.util.Collections.frequency(calls, "onActivityStarted"));
    }

    @Test
    public void tabScreenOpensFourMapScreens() throws Exception {
        TabHost host = start(karten.class).findViewById(android.R.id.tabhost);
        // With no version info stored, the tab screen opens with a dialog.
        assertNotNull(dialog());
        assertEquals(0, host.getCurrentTab());
        // The tabs are exactly Tab1 to Tab4.
        assertNull(shadowOf(host).getSpecByTag("Tab5"));
        int[] icons = {R.drawable.ic_su, R.drawable.metrotram_tram, R.drawable.ic_metro, R.drawable.ic_regio};
        int[] maps = {R.id.karte_1, R.id.karte_2, R.id.karte_3, R.id.karte_4};
        for (int tab = 0; tab < 4; tab++) {
            ShadowTabHost.ShadowTabSpec spec = shadowOf(shadowOf(host).getSpecByTag("Tab" + (tab + 1)));
            assertEquals(icons[tab], shadowOf(spec.getIndicatorIcon()).getCreatedFromResId());
            Intent intent = spec.getContentAsIntent();
            ShadowAlertDialog.reset();
            // Each tab's content intent is started as its own activity. The reset before it lets
            // dialog() see only that screen's dialogs.
            BaseActivity screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(BaseActivity.class), intent).setup().get();
            // The map widths grow by 20 per tab: 400, 420, 440 and 460.
            assertEquals(400 + 20 * tab, mapWidth(screen, maps[tab]));
            assertTrue(screen.findViewById(R.id.adView).getHeight() > 0);
            assertTrue(screen.backExitArmed);
            assertNull(dialog());
        }
    }

    /** Notes the name of each lifecycle callback that the application hands on. */
    private static void screensStarted(java.util.List<String> calls) {
        // A dynamic proxy stands in for every callback method and adds the method's name to calls.
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks)
                java.lang.reflect.Proxy.newProxyInstance(AppTest.class.getClassLoader(),
                        new Class<?>[] {Application.ActivityLifecycleCallbacks.class}, (proxy, method, args) -> calls.add(method.getName())));
    }

    private static <T extends Activity> T start(Class<T> screen) {
        // setupActivity takes the screen through create, start and resume and makes it visible.
        return Robolectric.setupActivity(screen);
    }

    private static Intent next(Activity screen) {
        // Each call takes the next started intent off the queue, so later calls see later intents;
        // it is null when none is left.
        return shadowOf(screen).getNextStartedActivity();
    }

    private static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    private static AlertDialog dialog() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** The change log that the dialog's web view shows. */
    private static String changes() {
        // The change-log dialog's custom view is a WebView; this reads the data of its last
        // loadDataWithBaseURL.
        return shadowOf((android.webkit.WebView) shadowOf(dialog()).getView()).getLastLoadDataWithBaseURL().data;
    }

    private static void click(int button) {
        dialog().getButton(button).performClick();
        // Idling runs the work the click posted, such as preference writes and dismissal, before
        // the test checks it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent click(Activity screen, int button) {
        screen.findViewById(button).performClick();
        return next(screen);
    }

    private static void back(Activity screen) {
        // Only a key-down is sent; the back checks above pass on that alone.
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    /** The options menu as the screen builds it. */
    private static Menu options(Activity screen) {
        Menu menu = new RoboMenu(screen);
        // Both create and prepare run, so visibility set while the menu is prepared is included.
        screen.onCreateOptionsMenu(menu);
        screen.onPrepareOptionsMenu(menu);
        return menu;
    }

    private static Intent menu(Activity screen, int item) {
        shadowOf(screen).clickMenuItem(item);
        return next(screen);
    }

    private static RadioGroup languageDialog(Activity screen) {
        shadowOf(screen).clickMenuItem(R.id.action_change_language);
        // The radio group lives in the dialog that the menu item opened.
        return dialog().findViewById(R.id.radiogroup1);
    }

    /** The width of the map's image, once its background decoding has reported. */
    private static int mapWidth(Activity screen, int map) throws InterruptedException {
        SubsamplingScaleImageView view = screen.findViewById(map);
        // Polls at most 50 times, 100 ms apart, about 5 s in all, and returns 0 if nothing has
        // decoded by then.
        for (int i = 0; i < 50 && view.getSWidth() == 0; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return view.getSWidth();
    }

    private static SharedPreferences defaults() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    private static SharedPreferences rate() {
        // Mode 0 is Context.MODE_PRIVATE.
        return RuntimeEnvironment.getApplication().getSharedPreferences("android_rate_pref_file", 0);
    }

    private static void sawVersionInfo() {
        // Version code 2 counts as seen, so no change-log dialog covers the dialog under test.
        defaults().edit().putInt("ckChangeLog_last_version_code", 2).apply();
    }

    /** Starts the main screen after the given launches, installed the given days ago. */
    private static Activity launch(int launches, int days) {
        // For example, launch(14, 4) stores 14 launches and an install time 4 * 86 400 000 ms
        // before now.
        rate().edit().putInt("android_rate_launch_times", launches)
                .putLong("android_rate_install_date", System.currentTimeMillis() - days * DAY).apply();
        // The reset leaves dialog() null unless this start opens a dialog.
        ShadowAlertDialog.reset();
        return start(MAIN);
    }
}

/*
 * Contact screen: each button opens an outside target, either the developer's store page, a mail
 * draft, the website from verbesserung_hp, a social network page or a shop page. Its menu drops
 * the kontakt entry, since that would reopen this screen.
 */
package de.elraLix.LibraryAllgemein;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;

public class kontakt extends BaseActivity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kontakt);
        setActionBarTitle(R.string.info_kontakt);
    }

    /** Kontakt-Buttons */
    public void onButtonClick(View v) {
        Intent intent;
        int id = v.getId();
        if (id == R.id.kontakt_einsteiger) {
            // The market scheme needs a store app; when none handles it, ActivityNotFoundException
            // switches to the web address of the same page.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://dev?id=1234567890123456789")));
            } catch (android.content.ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=1234567890123456789")));
            }
        } else if (id == R.id.kontakt_mail) { // Mail versenden
            // ACTION_SENDTO with a mailto URI offers only mail apps; the subject is the app name,
            // and with no mail app the click does nothing.
            intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto","kontakt@mail.example", null));
            intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
            try {
                startActivity(intent);
            } catch (android.content.ActivityNotFoundException anfe) {
                // kein Mail-Programm installiert
            }
        } else if (id == R.id.kontakt_webbtn) {   // Website
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.verbesserung_hp))));
        } else if (id == R.id.kontakt_fb) {    // Facebook-App bevorzugen, sonst Browser
            try {
                // getPackageInfo throws when the app's package is not installed, which, like any
                // other exception in this block, sends control to the web address.
                getPackageManager().getPackageInfo("com.facebook.katana", 0);
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/100000000000000"));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } catch (Exception e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://facebook.com/examplepage-100000000000000")));
            }
        } else if (id == R.id.kontakt_spread) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.spreadshirt.de/exampleshop")));
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Removes the entry that would reopen this screen; returning true keeps the menu shown.
        menu.removeItem(R.id.action_kontakt);
        return true;
    }



}

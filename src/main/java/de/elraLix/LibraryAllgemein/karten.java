/*
 * Tab screen that runs the version and rate checks, then hosts four map screens, karte_1 to
 * karte_4, each started from an intent as one tab's content, with the first tab selected.
 */
package de.elraLix.LibraryAllgemein;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

public class karten extends BaseActivity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.karten);
        showVersionInfoIfChanged();
        showRateDialogIfDue();

        TabHost host = findViewById(android.R.id.tabhost);
        // setup() has to run before the first addTab.
        host.setup();

        //Tab 1
        Intent intent1 = new Intent().setClass(this, karte_1.class);
        // An empty label plus a drawable gives an icon-only tab; the tags Tab1 to Tab4 keep each
        // tab distinct.
        TabHost.TabSpec spec = host.newTabSpec("Tab1").setIndicator("", getResources().getDrawable(R.drawable.ic_su)).setContent(intent1);
        host.addTab(spec);

        //Tab 2
        Intent intent2 = new Intent().setClass(this, karte_2.class);
        spec = host.newTabSpec("Tab2").setIndicator("", getResources().getDrawable(R.drawable.metrotram_tram)).setContent(intent2);
        host.addTab(spec);

        //Tab 3
        Intent intent3 = new Intent().setClass(this, karte_3.class);
        spec = host.newTabSpec("Tab3").setIndicator("", getResources().getDrawable(R.drawable.ic_metro)).setContent(intent3);
        host.addTab(spec);

        //Tab 4
        Intent intent4 = new Intent().setClass(this, karte_4.class);
        spec = host.newTabSpec("Tab4").setIndicator("", getResources().getDrawable(R.drawable.ic_regio)).setContent(intent4);
        host.addTab(spec);

        // Opens on tab 0, which is karte_1.
        host.setCurrentTab(0);

    }
}

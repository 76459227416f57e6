/*
 * Single screen that shows one zoomable map image under a banner, and on creation may show the
 * version info and the rate dialog.
 */
package de.elraLix.FlohmarktKarteMuenchen;

import android.os.Bundle;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import de.elraLix.LibraryAllgemein.BaseActivity;

public class karten extends BaseActivity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.karten);
        showVersionInfoIfChanged();
        showRateDialogIfDue();
        loadBannerAd();

        // Arms the two-press back exit in BaseActivity.onKeyDown, so the first back press here
        // only shows a hint.
        backExitArmed = true;

        SubsamplingScaleImageView imageView = findViewById(R.id.karte_1);
        imageView.setImage(ImageSource.resource(R.drawable.karte_fkm_floh));
    }

}

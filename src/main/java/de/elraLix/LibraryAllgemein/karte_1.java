/*
 * One of the four karten tabs: shows the karte_b_su map as a zoomable image under a banner with
 * the two-press back exit armed. setMinimumDpi(100) bounds zooming in, and a double tap zooms to
 * 230 dpi.
 */
package de.elraLix.LibraryAllgemein;

import android.os.Bundle;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

public class karte_1 extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.karte_1);

        loadBannerAd();

        backExitArmed = true;

        SubsamplingScaleImageView imageView = findViewById(R.id.karte_1);
        imageView.setImage(ImageSource.resource(R.drawable.karte_b_su));
        imageView.setMinimumDpi(100);
        imageView.setDoubleTapZoomDpi(230);
    }
}

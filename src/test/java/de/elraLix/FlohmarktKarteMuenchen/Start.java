package de.elraLix.FlohmarktKarteMuenchen;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command, not a test: launches the main screen under Robolectric and writes
 * its window to target/karten.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        View window = Robolectric.setupActivity(karten.class).getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        // The map view decodes its tiles on background threads: draw and idle until they show.
        for (int i = 0; i < 20; i++) {
            window.draw(new Canvas(bitmap));
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        window.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/karten.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/karten.png");
    }
}

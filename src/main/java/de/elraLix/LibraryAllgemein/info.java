/*
 * Info hub: onCreate starts an endless loading animation, titles the screen and hands an
 * AdLoadListener to the adManager that BaseActivity prepared. onButtonClick routes its buttons to
 * the contact, credits, impressum and cookie screens, the full changelog or a toast. The animator
 * lives in the view's field b, set in onCreate and cancelled in onDestroy, so both must keep using
 * that field.
 */
package de.elraLix.LibraryAllgemein;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.Toast;

import com.ldoublem.loadingviewlib.view.LVEatBeans;

import de.cketti.library.changelog.ChangeLog;

public class info extends BaseActivity {


    public LVEatBeans loadingView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.info);

        loadingView = findViewById(R.id.lv_eatBeans);
        loadingView.setViewColor(Color.DKGRAY);

        // Animation der Ladeanzeige (neu) starten
        if (loadingView.b != null) {
            loadingView.clearAnimation();
            loadingView.b.setRepeatCount(0);
            loadingView.b.cancel();
            loadingView.b.end();
            loadingView.i = 0.0F;
            loadingView.postInvalidate();
        }
        // One cycle runs from 0 to 1 linearly over 3500 ms and restarts without end; both added
        // listeners receive the view.
        loadingView.b = ValueAnimator.ofFloat(0.0F, 1.0F);
        loadingView.b.setDuration(3500);
        loadingView.b.setInterpolator(new LinearInterpolator());
        loadingView.b.setRepeatCount(ValueAnimator.INFINITE);
        loadingView.b.setRepeatMode(ValueAnimator.RESTART);
        loadingView.b.addUpdateListener(new b.c.a.a.a.a_2(loadingView));
        loadingView.b.addListener(new b.c.a.a.a.b_2(loadingView));
        if (!loadingView.b.isRunning()) {
            loadingView.b.start();
        }

        setActionBarTitle(R.string.menu_info);
        adManager.b(new AdLoadListener(this));
    }

    /** Navigation zu den Info-Seiten */
    public void onButtonClick(View v) {
        Intent intent;
        // Ids not listed do nothing; each screen opens with CLEAR_TOP, so an existing instance in
        // the task is brought back with the screens above it closed.
        int id = v.getId();
        if (id == R.id.info_kontakt) {
            intent = new Intent(this, kontakt.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else if (id == R.id.info_credits) {
            intent = new Intent(this, credits.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else if (id == R.id.info_impressum) {
            intent = new Intent(this, impressum.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else if (id == R.id.info_cookie) {
            intent = new Intent(this,cookie.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else if (id == R.id.info_versionsinfo) {
            ChangeLog info = new ChangeLog(this);
            // The full log shows the version info even when the version has not changed.
            info.getFullLogDialog().show(); // vollständige Versionsinfo
        } else if (id == R.id.info_android) {
            Toast.makeText(this,R.string.info_android,Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onDestroy() {
        // onCreate always assigns b, so it is set by the time the screen is destroyed.
        loadingView.b.cancel(); // die endlose Animation endet mit dem Bildschirm
        super.onDestroy();
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {    // trennt Main-Menu von Untermenu "info"
        // Drops the entry that would reopen this screen; returning true keeps the rest of the menu
        // shown.
        menu.removeItem(R.id.action_info);
        return true;
    }


}

package b.c.a.a.a;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.ldoublem.loadingviewlib.view.LVEatBeans;

/**
 * Replacement for the loading-view library's animation listener: at the end the beans go back to
 * the start.
 */
public class b_2 extends AnimatorListenerAdapter {

    private final LVEatBeans view;

    public b_2(LVEatBeans view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.i = 0;
        view.invalidate();
    }
}

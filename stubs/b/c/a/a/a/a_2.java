package b.c.a.a.a;

import android.animation.ValueAnimator;

import com.ldoublem.loadingviewlib.view.LVEatBeans;

/**
 * Replacement for the loading-view library's update listener: moves the view to the animator's
 * stage.
 */
public class a_2 implements ValueAnimator.AnimatorUpdateListener {

    private final LVEatBeans view;

    public a_2(LVEatBeans view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        view.i = (float) animation.getAnimatedValue();
        view.invalidate();
    }
}

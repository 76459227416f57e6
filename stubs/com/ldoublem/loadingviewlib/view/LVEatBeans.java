package com.ldoublem.loadingviewlib.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Replacement for the loading-view library's eat-beans view: a pac-man eats a row of beans,
 * drawn in the view colour at stage i of animator b.
 */
public class LVEatBeans extends View {

    private static final int BEANS = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public ValueAnimator b;
    /** The stage, from 0 to 1. */
    public float i;

    public LVEatBeans(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 2f;
        float travel = getWidth() - 2 * radius;
        float x = radius + travel * i;
        float mouth = 45 * Math.abs((float) Math.sin(i * Math.PI * 2 * BEANS));
        canvas.drawArc(x - radius, 0, x + radius, 2 * radius, mouth, 360 - 2 * mouth, true, paint);
        for (int bean = 1; bean <= BEANS; bean++) {
            float beanX = radius + travel * bean / BEANS;
            if (beanX > x + radius / 2) {
                canvas.drawCircle(beanX, radius, radius / 5, paint);
            }
        }
    }
}

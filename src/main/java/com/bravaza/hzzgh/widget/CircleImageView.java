/*
 * Clips drawing to a circle before letting ImageView draw, so everything outside the circle is
 * left unpainted.
 */
package com.bravaza.hzzgh.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 圆形图片：只画出视图内切圆里的部分
 */
public class CircleImageView extends ImageView {
    private Path mClip = new Path();

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // addCircle appends to the path, so without reset each draw would add another circle to
        // the clip.
        mClip.reset();
        // Centre is the view's middle and radius half the shorter side: a 100×60 view clips to a
        // circle at (50, 30) with radius 30.
        mClip.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        canvas.clipPath(mClip);
        super.onDraw(canvas);
    }
}

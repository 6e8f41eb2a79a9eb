/*
 * Clips its drawing to a rounded rectangle before the ImageView draws, which cuts the image
 * corners to the fixed radius.
 */
package com.zaltabex.libbasecoreui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.blankj.utilcode.util.SizeUtils;

/**
 * ImageView whose image is clipped to a rectangle with 8 dp rounded corners.
 */
public class RoundImageView extends AppCompatImageView {
    /**
     * The one Path is reused across draws and reset each time, so no Path is allocated per frame.
     */
    private final Path path = new Path();
    private final float radius = SizeUtils.dp2px(8);

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        path.reset();
        // Uses the current width and height on each draw, so the clip follows resizes.
        path.addRoundRect(0, 0, getWidth(), getHeight(), radius, radius, Path.Direction.CW);
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}

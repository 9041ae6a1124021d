// Stand-in for com.anthonycr.progress:animated-progress (AnimatedProgressBar), which no registry
// serves. The app's layouts use it as a thin page-load bar and set its progress (0..100); this
// keeps the progress and draws the filled part in the accent colour.
package com.anthonycr.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Unlike the library's bar, this one jumps straight to each value without animation, in a fixed
 * colour, and ignores layout attributes.
 */
public class AnimatedProgressBar extends LinearLayout {

    private final Paint paint = new Paint();
    private int progress;

    public AnimatedProgressBar(Context context) {
        this(context, null);
    }

    public AnimatedProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        paint.setColor(0xFF2196F3);
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0, 0, getWidth() * progress / 100f, getHeight(), paint);
    }
}

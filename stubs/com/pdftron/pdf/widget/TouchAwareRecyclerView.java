// Stand-in for com.pdftron.pdf.widget.TouchAwareRecyclerView of the PDF SDK (not in the tree and
// not served): a RecyclerView that remembers where the last touch or drag was, in screen coordinates.
package com.pdftron.pdf.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.DragEvent;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class TouchAwareRecyclerView extends RecyclerView {
    private float touchX;
    private float touchY;
    private final int[] location = new int[2];

    public TouchAwareRecyclerView(Context context) {
        super(context);
    }

    public TouchAwareRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchAwareRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        touchX = ev.getRawX();
        touchY = ev.getRawY();
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean dispatchDragEvent(DragEvent event) {
        getLocationOnScreen(location);
        touchX = location[0] + event.getX();
        touchY = location[1] + event.getY();
        return super.dispatchDragEvent(event);
    }

    public float getTouchX() {
        return touchX;
    }

    public float getTouchY() {
        return touchY;
    }
}

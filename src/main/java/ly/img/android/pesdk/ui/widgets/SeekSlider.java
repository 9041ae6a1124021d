/*
 * Keeps one float value, and setValue, the range setters and every drag all route it through one
 * clamp-and-step path. onDraw paints it as a filled segment of a horizontal line. A touch turns an
 * x position into a value with valueAt, which may snap it, and setValue then steps it. min may
 * exceed max, because clamping uses the smaller and the larger of the two.
 */
package ly.img.android.pesdk.ui.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The tool panels' slider: a value between min and max, in the given number of steps, picked by
 * dragging along the bar. The bar is filled from the neutral start point to the value; a value near
 * the snap value snaps to it. The listener hears when a drag starts and each change of the value.
 */
public class SeekSlider extends View {

    /**
     * Every callback has an empty default, so a listener overrides only what it needs; a drag
     * change fires both onSeekChanged and onSliderValueChanged.
     */
    public interface SeekSliderListener {
        default void onSeekStarted(SeekSlider slider, float value) {
        }

        default void onSeekChanged(SeekSlider slider, float value) {
        }

        /** Each change of the value by a drag (heard with onSeekChanged). */
        default void onSliderValueChanged(SeekSlider slider, float value) {
        }

        /** The end of a drag, with the value it left. */
        default void onSliderStop(SeekSlider slider, float value) {
        }
    }

    /**
     * Gives the snap distance as a share of the range's width: on -1..1, a snap value of 0 catches
     * anything within 0.1.
     */
    private static final float SNAP_RANGE = 0.05f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float min = 0f;
    private float max = 1f;
    private int steps = 0;
    private float value = 0f;
    private float neutralStartPoint = 0f;
    private Float snapValue = null;
    private SeekSliderListener listener;

    public SeekSlider(Context context) {
        this(context, null);
    }

    public SeekSlider(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SeekSlider(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Sets a 2 dp line width; the thumb's radius is four times this.
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setOnSeekBarChangeListener(SeekSliderListener listener) {
        this.listener = listener;
    }

    public void setMin(float min) {
        this.min = min;
        // Re-running setValue moves the current value into the new range and onto its step.
        setValue(value);
    }

    public void setMax(float max) {
        this.max = max;
        setValue(value);
    }

    public void setRange(float min, float max) {
        this.min = min;
        this.max = max;
        setValue(value);
    }

    /** The number of steps between min and max; 0 for a continuous value. */
    public void setSteps(int steps) {
        // The steps are only stored here; the current value is stepped again at the next setValue
        // or drag.
        this.steps = steps;
    }

    public float getValue() {
        return value;
    }

    /** Sets the value (kept within min and max, on a step) without telling the listener. */
    public void setValue(float value) {
        // The value is clamped first, then stepped: with min 0, max 1 and 4 steps, 0.3 stays 0.3
        // after clamping, the step is 0.25, and round(1.2) = 1 gives 0.25.
        this.value = stepped(Math.max(Math.min(min, max), Math.min(Math.max(min, max), value)));
        invalidate();
    }

    /** A value the slider snaps to when dragged near it. */
    public void setSnapValue(Float snapValue) {
        this.snapValue = snapValue;
    }

    public float getNeutralStartPoint() {
        return neutralStartPoint;
    }

    /** Where the filled part of the bar starts. */
    public void setNeutralStartPoint(float neutralStartPoint) {
        this.neutralStartPoint = neutralStartPoint;
        invalidate();
    }

    /** The value as a share (0..1) of the range. */
    public float getPercentageProgress() {
        // Equal ends give 0 instead of a division by zero; on -1..1 a value of 0.5 gives 0.75.
        return max == min ? 0f : (value - min) / (max - min);
    }

    public void setPercentageProgress(float progress) {
        // Goes through setValue, so a share outside 0..1 is clamped to the ends.
        setValue(min + progress * (max - min));
    }

    private float stepped(float newValue) {
        // No stepping happens on a continuous slider or an empty range, where the step would be
        // zero.
        if (steps > 0 && max != min) {
            float step = (max - min) / steps;
            newValue = min + Math.round((newValue - min) / step) * step;
        }
        return newValue;
    }

    private float valueAt(float x) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        float share = width <= 0 ? 0f : (x - getPaddingLeft()) / width;
        float newValue = min + Math.max(0f, Math.min(1f, share)) * (max - min);
        // The snapped value still passes through setValue, so a snap value off the step grid is
        // moved onto it: a snap value of 0.1 on 0..1 with 4 steps ends at 0.
        if (snapValue != null && Math.abs(newValue - snapValue) <= SNAP_RANGE * Math.abs(max - min)) {
            newValue = snapValue;
        }
        return newValue;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Stops a scrolling parent from taking the gesture over once the drag starts.
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) {
                    listener.onSeekStarted(this, value);
                }
                // fall through: the touched point is the new value
            case MotionEvent.ACTION_MOVE:
                float old = value;
                setValue(valueAt(event.getX()));
                // A touch that lands on the value already shown reports only the start, no change.
                if (listener != null && old != value) {
                    listener.onSeekChanged(this, value);
                    listener.onSliderValueChanged(this, value);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) {
                    listener.onSliderStop(this, value);
                }
                return true;
            default:
                // Other actions are consumed, so the gesture's later events keep arriving here.
                return true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float y = getHeight() / 2f;
        paint.setColor(Color.GRAY);
        canvas.drawLine(left, y, left + width, y, paint);
        if (max != min) {
            // Places the neutral point and the value on the padded width; on -1..1 with a neutral
            // point of 0, the fill grows either way from the middle.
            float start = left + width * (neutralStartPoint - min) / (max - min);
            float end = left + width * getPercentageProgress();
            paint.setColor(Color.WHITE);
            canvas.drawLine(start, y, end, y, paint);
            canvas.drawCircle(end, y, paint.getStrokeWidth() * 4, paint);
        }
    }
}

/*
 * Narrows SeekSlider's listener to one callback. setChangeListener() wraps a ChangeListener in a
 * SeekSliderListener that forwards each changed value along with this slider. The constructors
 * chain down to the three-argument one with a default style of 0.
 */
package ly.img.android.pesdk.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The transform tool's straightening slider: a {@link SeekSlider} whose listener hears each value
 * the user drags to.
 */
public class AdjustSlider extends SeekSlider {

    public interface ChangeListener {
        void onSliderValueChanged(AdjustSlider slider, float value, boolean fromUser);
    }

    public AdjustSlider(Context context) {
        this(context, null);
    }

    public AdjustSlider(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdjustSlider(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setChangeListener(final ChangeListener listener) {
        // Passing null removes the listener instead of wrapping it.
        setOnSeekBarChangeListener(listener == null ? null : new SeekSliderListener() {
            // Seek starts are dropped; only value changes reach the listener.
            @Override
            public void onSeekStarted(SeekSlider slider, float value) {
            }

            @Override
            public void onSeekChanged(SeekSlider slider, float value) {
                // fromUser is passed as true for every change this wrapper receives.
                listener.onSliderValueChanged(AdjustSlider.this, value, true);
            }
        });
    }
}

// Stand-in for com.crystal:crystalrangeseekbar (CrystalSeekbar), which no registry serves. The video trim
// and merge screens hold it. It keeps the library's range and start value and hands the selected value
// (a whole number, the library's default data type) to its listeners when the settings are applied.
// It draws nothing and takes no touches.
package com.crystal.crystalrangeseekbar.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.crystal.crystalrangeseekbar.interfaces.OnSeekbarChangeListener;
import com.crystal.crystalrangeseekbar.interfaces.OnSeekbarFinalValueListener;

/**
 * Listeners hear only apply() and their own setting, and the corner radius shapes nothing; the
 * library also reports drags and the released value.
 */
public class CrystalSeekbar extends View {

    private float minValue = 0f;
    private float maxValue = 100f;
    private float minStartValue = 0f;
    private float cornerRadius = 0f;
    private float selected = 0f;
    private OnSeekbarChangeListener changeListener;
    private OnSeekbarFinalValueListener finalValueListener;

    public CrystalSeekbar(Context context) {
        this(context, null);
    }

    public CrystalSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CrystalSeekbar setMinValue(float minValue) {
        this.minValue = minValue;
        return this;
    }

    public CrystalSeekbar setMaxValue(float maxValue) {
        this.maxValue = maxValue;
        return this;
    }

    public CrystalSeekbar setMinStartValue(float minStartValue) {
        this.minStartValue = minStartValue;
        return this;
    }

    public CrystalSeekbar setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
        invalidate();
        return this;
    }

    /** Takes the start value (clamped to the range) as the selection. */
    public void apply() {
        selected = Math.max(minValue, Math.min(minStartValue, maxValue));
        invalidate();
        if (changeListener != null) {
            changeListener.valueChanged(getSelectedMinValue());
        }
        if (finalValueListener != null) {
            finalValueListener.finalValue(getSelectedMinValue());
        }
    }

    public Number getSelectedMinValue() {
        return (int) selected;
    }

    public void setOnSeekbarChangeListener(OnSeekbarChangeListener listener) {
        this.changeListener = listener;
        if (listener != null) {
            listener.valueChanged(getSelectedMinValue());
        }
    }

    public void setOnSeekbarFinalValueListener(OnSeekbarFinalValueListener listener) {
        this.finalValueListener = listener;
    }
}

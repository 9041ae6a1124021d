// Stand-in for com.crystal:crystalrangeseekbar's OnRangeSeekbarChangeListener (not served).
package com.crystal.crystalrangeseekbar.interfaces;

public interface OnRangeSeekbarChangeListener {
    void valueChanged(Number minValue, Number maxValue);
}

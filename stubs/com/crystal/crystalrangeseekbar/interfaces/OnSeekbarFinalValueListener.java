// Stand-in for com.crystal:crystalrangeseekbar's OnSeekbarFinalValueListener (not served).
package com.crystal.crystalrangeseekbar.interfaces;

public interface OnSeekbarFinalValueListener {
    void finalValue(Number value);
}

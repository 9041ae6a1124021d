// Stand-in for com.crystal:crystalrangeseekbar's OnSeekbarChangeListener (not served).
package com.crystal.crystalrangeseekbar.interfaces;

public interface OnSeekbarChangeListener {
    void valueChanged(Number value);
}

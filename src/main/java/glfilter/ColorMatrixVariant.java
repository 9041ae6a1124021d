/*
 * Converts an Android ColorMatrix into the color-adjust shader's matrix and offset uniforms, in
 * the same way ColorMatrixAdjustment does.
 */
package glfilter;

import android.graphics.ColorMatrix;

public class ColorMatrixVariant extends ColorAdjustProgram {
    private float[] colorMatrix = new float[16];

    public void applyColorMatrix(ColorMatrix colorMatrix) {
        float[] array = colorMatrix.getArray();
        System.arraycopy(array, 0, this.colorMatrix, 0, 4);
        System.arraycopy(array, 5, this.colorMatrix, 4, 4);
        System.arraycopy(array, 10, this.colorMatrix, 8, 4);
        System.arraycopy(array, 15, this.colorMatrix, 12, 4);
        setColorMatrix(this.colorMatrix);
        // ColorMatrix offsets are on a 0–255 scale, so dividing by 255 maps 255 to 1.0.
        setColorOffset(array[4] / 255f, array[9] / 255f, array[14] / 255f, array[19] / 255f);
    }
}

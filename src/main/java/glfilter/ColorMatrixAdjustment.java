/*
 * Turns an Android ColorMatrix into the 4x4 matrix and the offset uniforms of the color-adjust
 * shader.
 */
package glfilter;

import android.graphics.ColorMatrix;

public class ColorMatrixAdjustment extends ColorAdjustProgram {




    private float[] colorMatrix = new float[16];

    public void applyColorMatrix(ColorMatrix colorMatrix) {
        float[] array = colorMatrix.getArray();
        // ColorMatrix holds four rows of five values; each copy keeps the first four values of a
        // row and skips that row's offset at index 4, 9, 14 or 19.
        System.arraycopy(array, 0, this.colorMatrix, 0, 4);
        System.arraycopy(array, 5, this.colorMatrix, 4, 4);
        System.arraycopy(array, 10, this.colorMatrix, 8, 4);
        System.arraycopy(array, 15, this.colorMatrix, 12, 4);
        setColorMatrix(this.colorMatrix);
        setColorOffset(array[4] / 255f, array[9] / 255f, array[14] / 255f, array[19] / 255f);
    }
}

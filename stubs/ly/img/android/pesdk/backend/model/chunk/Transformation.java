// Stand-in for img.ly's ly.img.android.pesdk.backend.model.chunk.Transformation (PESDK, not served):
// a 2D transformation matrix that maps the editor's rects.
package ly.img.android.pesdk.backend.model.chunk;

import android.graphics.Matrix;

public class Transformation extends Matrix {
}

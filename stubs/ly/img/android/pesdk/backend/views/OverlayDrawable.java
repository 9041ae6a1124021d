// Stand-in for img.ly's ly.img.android.pesdk.backend.views.OverlayDrawable (PESDK, not served): what
// draws on the editor's UI overlay canvas.
package ly.img.android.pesdk.backend.views;

import android.graphics.Canvas;

public interface OverlayDrawable {
    void onDrawUI(Canvas canvas);
}

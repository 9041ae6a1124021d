/*
 * Reuses CropViewHolder's binding, click and selection handling unchanged; only the class differs.
 */
package ly.img.android.pesdk.ui.viewholder;

import android.view.View;

import androidx.annotation.Keep;

/**
 * Holds one crop mask of the crop tool's list; it shows and selects a mask as {@link CropViewHolder}
 * does a ratio.
 */
@Keep
public class CropMaskViewHolder extends CropViewHolder {
    @Keep
    public CropMaskViewHolder(View itemView) {
        super(itemView);
    }
}

package ly.img.android.pesdk.assets.filter.basic;

import ly.img.android.pesdk.backend.decoder.ImageSource;
import ly.img.android.pesdk.backend.filter.LutColorFilterAsset;

import lut.LutImageSources;

/**
 * The Texas {@link LutColorFilterAsset} implementation
 */
public class ColorFilterAssetTexas extends LutColorFilterAsset {

    /**
     * Default constructor of {@link ColorFilterAssetTexas}.
     */
    public ColorFilterAssetTexas() {
        // Uses 8, 8, 512 instead of the 5, 5, 128 most basic filters pass; only Sin matches it.
        super("imgly_lut_texas", ImageSource.create(LutImageSources.TEXAS), 8, 8, 512);
    }
}

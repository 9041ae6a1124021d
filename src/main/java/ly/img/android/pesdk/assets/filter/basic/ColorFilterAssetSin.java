package ly.img.android.pesdk.assets.filter.basic;

import ly.img.android.pesdk.backend.decoder.ImageSource;
import ly.img.android.pesdk.backend.filter.LutColorFilterAsset;

import lut.LutImageSources;

/**
 * The Sin {@link LutColorFilterAsset} implementation
 */
public class ColorFilterAssetSin extends LutColorFilterAsset {

    /**
     * Default constructor of {@link ColorFilterAssetSin}.
     */
    public ColorFilterAssetSin() {
        // Uses 8, 8, 512 instead of the 5, 5, 128 most basic filters pass; only Texas matches it.
        super("imgly_lut_sin", ImageSource.create(LutImageSources.SIN), 8, 8, 512);
    }
}

package ly.img.android.pesdk.assets.filter.basic;

import ly.img.android.pesdk.backend.decoder.ImageSource;
import ly.img.android.pesdk.backend.filter.LutColorFilterAsset;

import lut.LutImageSources;

/**
 * The Pro400 {@link LutColorFilterAsset} implementation
 */
public class ColorFilterAssetPro400 extends LutColorFilterAsset {

    /**
     * Default constructor of {@link ColorFilterAssetPro400}.
     */
    public ColorFilterAssetPro400() {
        // Passes the identifier and the PRO400 LUT image with the 5, 5, 128 arguments shared by
        // most basic filters.
        super("imgly_lut_pro400", ImageSource.create(LutImageSources.PRO400), 5, 5, 128);
    }
}

package ly.img.android.pesdk.assets.filter.basic;

import ly.img.android.pesdk.backend.decoder.ImageSource;
import ly.img.android.pesdk.backend.filter.LutColorFilterAsset;

import lut.LutImageSources;

/**
 * The Soft {@link LutColorFilterAsset} implementation
 */
public class ColorFilterAssetSoft extends LutColorFilterAsset {

    /**
     * Default constructor of {@link ColorFilterAssetSoft}.
     */
    public ColorFilterAssetSoft() {
        // Passes the identifier and the SOFT LUT image with the 5, 5, 128 arguments of most basic
        // filters.
        super("imgly_lut_soft", ImageSource.create(LutImageSources.SOFT), 5, 5, 128);
    }
}

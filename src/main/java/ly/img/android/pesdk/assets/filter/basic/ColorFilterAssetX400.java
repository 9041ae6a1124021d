package ly.img.android.pesdk.assets.filter.basic;

import ly.img.android.pesdk.backend.decoder.ImageSource;
import ly.img.android.pesdk.backend.filter.LutColorFilterAsset;

import lut.LutImageSources;

/**
 * The X400 {@link LutColorFilterAsset} implementation
 */
public class ColorFilterAssetX400 extends LutColorFilterAsset {

    /**
     * Default constructor of {@link ColorFilterAssetX400}.
     */
    public ColorFilterAssetX400() {
        // Passes the identifier and the X400 LUT image with the 5, 5, 128 arguments of most basic
        // filters.
        super("imgly_lut_x400", ImageSource.create(LutImageSources.X400), 5, 5, 128);
    }
}

/*
 * Defines the Twilight look-up-table colour filter, registered under the id "imgly_lut_twilight"
 * and reading its table image from LutImageSources.TWILIGHT.
 */
package ly.img.android.pesdk.assets.filter.basic;

import ly.img.android.pesdk.backend.decoder.ImageSource;
import ly.img.android.pesdk.backend.filter.LutColorFilterAsset;

import lut.LutImageSources;

/**
 * The Twilight {@link LutColorFilterAsset} implementation
 */
public class ColorFilterAssetTwilight extends LutColorFilterAsset {

    /**
     * Default constructor of {@link ColorFilterAssetTwilight}.
     */
    public ColorFilterAssetTwilight() {
        // Uses 5, 5, 128 like most filters here; Sin and Texas pass 8, 8, 512 instead.
        super("imgly_lut_twilight", ImageSource.create(LutImageSources.TWILIGHT), 5, 5, 128);
    }
}

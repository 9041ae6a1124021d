/*
 * Defines the Seventies look-up-table colour filter, registered under the id "imgly_lut_seventies"
 * and reading its table image from LutImageSources.SEVENTIES.
 */
package ly.img.android.pesdk.assets.filter.basic;

import ly.img.android.pesdk.backend.decoder.ImageSource;
import ly.img.android.pesdk.backend.filter.LutColorFilterAsset;

import lut.LutImageSources;

/**
 * The Seventies {@link LutColorFilterAsset} implementation
 */
public class ColorFilterAssetSeventies extends LutColorFilterAsset {

    /**
     * Default constructor of {@link ColorFilterAssetSeventies}.
     */
    public ColorFilterAssetSeventies() {
        // Uses 5, 5, 128 like most filters here; Sin and Texas pass 8, 8, 512 instead.
        super("imgly_lut_seventies", ImageSource.create(LutImageSources.SEVENTIES), 5, 5, 128);
    }
}

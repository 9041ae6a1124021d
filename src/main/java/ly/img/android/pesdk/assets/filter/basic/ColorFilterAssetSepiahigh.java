/*
 * Defines the Sepiahigh look-up-table colour filter, registered under the id "imgly_lut_sepiahigh"
 * and reading its table image from LutImageSources.SEPIAHIGH.
 */
package ly.img.android.pesdk.assets.filter.basic;

import ly.img.android.pesdk.backend.decoder.ImageSource;
import ly.img.android.pesdk.backend.filter.LutColorFilterAsset;

import lut.LutImageSources;

/**
 * The Sepiahigh {@link LutColorFilterAsset} implementation
 */
public class ColorFilterAssetSepiahigh extends LutColorFilterAsset {

    /**
     * Default constructor of {@link ColorFilterAssetSepiahigh}.
     */
    public ColorFilterAssetSepiahigh() {
        // Uses 5, 5, 128 like most filters here; Sin and Texas pass 8, 8, 512 instead.
        super("imgly_lut_sepiahigh", ImageSource.create(LutImageSources.SEPIAHIGH), 5, 5, 128);
    }
}

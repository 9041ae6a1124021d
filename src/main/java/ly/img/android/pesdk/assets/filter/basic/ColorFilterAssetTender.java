package ly.img.android.pesdk.assets.filter.basic;

import ly.img.android.pesdk.backend.decoder.ImageSource;
import ly.img.android.pesdk.backend.filter.LutColorFilterAsset;

import lut.LutImageSources;

/**
 * The Tender {@link LutColorFilterAsset} implementation
 */
public class ColorFilterAssetTender extends LutColorFilterAsset {

    /**
     * Default constructor of {@link ColorFilterAssetTender}.
     */
    public ColorFilterAssetTender() {
        // Passes the identifier and the TENDER LUT image with the 5, 5, 128 arguments shared by
        // most basic filters.
        super("imgly_lut_tender", ImageSource.create(LutImageSources.TENDER), 5, 5, 128);
    }
}

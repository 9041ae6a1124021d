package ly.img.android.pesdk.assets.filter.basic;

import ly.img.android.pesdk.backend.decoder.ImageSource;
import ly.img.android.pesdk.backend.filter.LutColorFilterAsset;

import lut.LutImageSources;

/**
 * The Quozi {@link LutColorFilterAsset} implementation
 */
public class ColorFilterAssetQuozi extends LutColorFilterAsset {

    /**
     * Default constructor of {@link ColorFilterAssetQuozi}.
     */
    public ColorFilterAssetQuozi() {
        // Passes the identifier and the QUOZI LUT image with the 5, 5, 128 arguments shared by
        // most basic filters.
        super("imgly_lut_quozi", ImageSource.create(LutImageSources.QUOZI), 5, 5, 128);
    }
}

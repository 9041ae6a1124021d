/*
 * Adds twelve animated image stickers to the ImageStickerAsset config map reached through
 * AssetConfig, all during construction. Each asset pairs a string id with a drawable from
 * StickerImageResources and the c_2.NO_OPTIONS value.
 */
package app.sticker;

import ly.img.android.pesdk.backend.model.config.ImageStickerAsset;
import ly.img.android.pesdk.backend.model.state.AssetConfig;
import ly.img.android.pesdk.backend.model.state.manager.g_2;
import ly.img.android.pesdk.linker.ConfigMap;

/**
 * Registers the animated stickers in the {@link AssetConfig}.
 */
public final class StickerAssetRegistrar {

  /**
   * Registers the animated stickers in the {@link AssetConfig}.
   *
   * @param stateProvider state holder that provides the {@link AssetConfig}
   */
  public StickerAssetRegistrar(g_2 stateProvider) {
    // The map is looked up once and reused for every registration below.
    ConfigMap<ImageStickerAsset> stickerMap = stateProvider.d(AssetConfig.class)
        .T(ImageStickerAsset.class);

    // These twelve ids and resources match, in the same order, the items built in
    // StickerCategories.createAnimatedItems. Adding, renaming or removing a sticker needs both
    // lists changed to keep each id paired with its image.
    stickerMap.c(new ImageStickerAsset("imgly_sticker_animated_camera",
        StickerImageResources.camera, ImageStickerAsset.c_2.NO_OPTIONS));

    stickerMap.c(new ImageStickerAsset("imgly_sticker_animated_clouds",
        StickerImageResources.clouds, ImageStickerAsset.c_2.NO_OPTIONS));

    stickerMap.c(new ImageStickerAsset("imgly_sticker_animated_coffee",
        StickerImageResources.coffee, ImageStickerAsset.c_2.NO_OPTIONS));

    stickerMap.c(new ImageStickerAsset("imgly_sticker_animated_fire",
        StickerImageResources.fire, ImageStickerAsset.c_2.NO_OPTIONS));

    stickerMap.c(new ImageStickerAsset("imgly_sticker_animated_flower",
        StickerImageResources.flower, ImageStickerAsset.c_2.NO_OPTIONS));

    stickerMap.c(new ImageStickerAsset("imgly_sticker_animated_gift",
        StickerImageResources.gift, ImageStickerAsset.c_2.NO_OPTIONS));

    stickerMap.c(new ImageStickerAsset("imgly_sticker_animated_heart",
        StickerImageResources.heart, ImageStickerAsset.c_2.NO_OPTIONS));

    stickerMap.c(new ImageStickerAsset("imgly_sticker_animated_movie_clap",
        StickerImageResources.movieClap, ImageStickerAsset.c_2.NO_OPTIONS));

    stickerMap.c(new ImageStickerAsset("imgly_sticker_animated_rainbow",
        StickerImageResources.rainbow, ImageStickerAsset.c_2.NO_OPTIONS));

    stickerMap.c(new ImageStickerAsset("imgly_sticker_animated_stars",
        StickerImageResources.stars, ImageStickerAsset.c_2.NO_OPTIONS));

    stickerMap.c(new ImageStickerAsset("imgly_sticker_animated_sun",
        StickerImageResources.sun, ImageStickerAsset.c_2.NO_OPTIONS));

    // thumbs_up closes the alphabetical run of ids here, as it does in the category list.
    stickerMap.c(new ImageStickerAsset("imgly_sticker_animated_thumbs_up",
        StickerImageResources.thumbsUp, ImageStickerAsset.c_2.NO_OPTIONS));
  }
}

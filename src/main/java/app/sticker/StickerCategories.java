/*
 * Builds the sticker-tool data for the animated stickers. createAnimatedCategory wraps the item
 * list from createAnimatedItems in one StickerCategoryItem with a fixed id, a name from
 * StickerStrings and the rainbow image as its preview. Each item carries an id, a display name and
 * an image source. A new list and new items are created on every call, so callers never share
 * instances.
 */
package app.sticker;

import ly.img.android.pesdk.backend.decoder.ImageSource;
import ly.img.android.pesdk.ui.panels.item.ImageStickerItem;
import ly.img.android.pesdk.ui.panels.item.StickerCategoryItem;
import ly.img.android.pesdk.ui.utils.DataSourceIdItemList;

/**
 * Builds the animated sticker category for the sticker tool.
 */
public abstract class StickerCategories {

  /**
   * Builds the animated sticker category, using the rainbow sticker as its preview.
   *
   * @return the animated {@link StickerCategoryItem}
   */
  public static StickerCategoryItem createAnimatedCategory() {
    // The category preview reuses the same resource field as the rainbow item, so both show the
    // same image.
    return new StickerCategoryItem(
        "imgly_sticker_category_animated",
        StickerStrings.animatedCategoryName,
        ImageSource.create(StickerImageResources.rainbow),
        createAnimatedItems());
  }

  /**
   * Returns twelve items in alphabetical order of id. Each id string matches an asset id
   * registered by StickerAssetRegistrar, and each image comes from the same StickerImageResources
   * field used there.
   */
  public static DataSourceIdItemList<ImageStickerItem> createAnimatedItems() {
    DataSourceIdItemList<ImageStickerItem> list = new DataSourceIdItemList<>();

    // Each item takes its name from StickerStrings and wraps its resource in a fresh ImageSource,
    // so changing an image means changing the field here and in the registrar.
    list.add(new ImageStickerItem(
        "imgly_sticker_animated_camera",
        StickerStrings.cameraName,
        ImageSource.create(StickerImageResources.camera)));

    list.add(new ImageStickerItem(
        "imgly_sticker_animated_clouds",
        StickerStrings.cloudsName,
        ImageSource.create(StickerImageResources.clouds)));

    list.add(new ImageStickerItem(
        "imgly_sticker_animated_coffee",
        StickerStrings.coffeeName,
        ImageSource.create(StickerImageResources.coffee)));

    list.add(new ImageStickerItem(
        "imgly_sticker_animated_fire",
        StickerStrings.fireName,
        ImageSource.create(StickerImageResources.fire)));

    list.add(new ImageStickerItem(
        "imgly_sticker_animated_flower",
        StickerStrings.flowerName,
        ImageSource.create(StickerImageResources.flower)));

    list.add(new ImageStickerItem(
        "imgly_sticker_animated_gift",
        StickerStrings.giftName,
        ImageSource.create(StickerImageResources.gift)));

    list.add(new ImageStickerItem(
        "imgly_sticker_animated_heart",
        StickerStrings.heartName,
        ImageSource.create(StickerImageResources.heart)));

    list.add(new ImageStickerItem(
        "imgly_sticker_animated_movie_clap",
        StickerStrings.movieClapName,
        ImageSource.create(StickerImageResources.movieClap)));

    list.add(new ImageStickerItem(
        "imgly_sticker_animated_rainbow",
        StickerStrings.rainbowName,
        ImageSource.create(StickerImageResources.rainbow)));

    list.add(new ImageStickerItem(
        "imgly_sticker_animated_stars",
        StickerStrings.starsName,
        ImageSource.create(StickerImageResources.stars)));

    list.add(new ImageStickerItem(
        "imgly_sticker_animated_sun",
        StickerStrings.sunName,
        ImageSource.create(StickerImageResources.sun)));

    list.add(new ImageStickerItem(
        "imgly_sticker_animated_thumbs_up",
        StickerStrings.thumbsUpName,
        ImageSource.create(StickerImageResources.thumbsUp)));

    return list;
  }

}

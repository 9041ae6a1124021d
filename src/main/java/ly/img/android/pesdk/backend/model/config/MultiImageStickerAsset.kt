package ly.img.android.pesdk.backend.model.config

import android.os.Parcel
import android.os.Parcelable

/**
 * MultiImageStickerAsset. This is a collection of any number of ImageStickerAssets, which are
 * used as the variants of this sticker.
 */
class MultiImageStickerAsset : ImageStickerAsset, AbstractAsset.AssetIndexer {

  private val stickerAssets: MutableList<ImageStickerAsset>

  /**
   * @param id The identifier of the sticker.
   * @param stickerAssets The list of [ImageStickerAsset].
   * @param options The ImageStickerAsset options. See [StickerOptions] for further information.
   * @see [ImageStickerAsset] See [ImageStickerAsset] for further reference.
   */
  @JvmOverloads
  constructor(id: String,
              stickerAssets: List<ImageStickerAsset>,
              options: StickerOptions? = StickerOptions.NO_OPTIONS) :
      super(id, stickerAssets.first().source, options) {
    // The list is copied, so later changes to the caller's list do not affect the variants.
    this.stickerAssets = stickerAssets.toMutableList()
    this.stickerAssets.forEach { it.multiAssetId = id }
  }

  override fun getVariantCount(): Int {
    return stickerAssets.size
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other === null || MultiImageStickerAsset::class.java != other.javaClass) return false
    // Equality looks only at the shared source, that of the first variant, while hashCode uses the
    // whole list and options.
    return source == (other as ImageStickerAsset).source
  }

  override fun hashCode(): Int {
    var result = stickerAssets.hashCode()
    result = 31 * result + (options?.hashCode() ?: 0)
    return result
  }

  /**
   * position must be in 0 until getVariantCount(), or an IndexOutOfBoundsException is thrown.
   */
  override operator fun get(position: Int): ImageStickerAsset {
    return stickerAssets[position]
  }

  override fun size(): Int = getVariantCount()

  override fun writeToParcel(dest: Parcel, flags: Int) {
    super.writeToParcel(dest, flags)
    // The variant list is written after all of ImageStickerAsset's fields, and the Parcel
    // constructor reads it back in that same position.
    dest.writeList(this.stickerAssets)
  }

  @Suppress("unused")
  protected constructor(parcel: Parcel) : super(parcel) {
    @Suppress("UNCHECKED_CAST")
    stickerAssets = parcel.readArrayList(ImageStickerAsset::class.java.classLoader) as ArrayList<ImageStickerAsset>
    stickerAssets.forEach { it.multiAssetId = id }
  }

  override fun describeContents(): Int = 0

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<MultiImageStickerAsset> =
        object : Parcelable.Creator<MultiImageStickerAsset> {
          override fun createFromParcel(source: Parcel): MultiImageStickerAsset {
            return MultiImageStickerAsset(source)
          }

          override fun newArray(size: Int): Array<MultiImageStickerAsset?> {
            return arrayOfNulls(size)
          }
        }
  }
}

package ly.img.android.pesdk.backend.model.config

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import java.util.UUID
import ly.img.android.pesdk.backend.decoder.ImageSource

/**
 * Image sticker asset config.
 */
open class ImageStickerAsset : AbstractAsset {

  val source: ImageSource
  val options: StickerOptions?

  /** The id of the multi-image sticker this asset is a variant of, null for none. */
  var multiAssetId: String? = null

  /**
   * @param id The identifier of the sticker.
   * @param stickerSource The [ImageSource].
   * @param options The sticker options. See [StickerOptions] for further information.
   */
  @JvmOverloads
  constructor(id: String?, stickerSource: ImageSource, options: StickerOptions? = StickerOptions.NO_OPTIONS)
      : super(id!!) {
    this.source = stickerSource
    this.options = options
  }

  /**
   * @param id The identifier of the sticker.
   * @param stickerResId The drawable ID.
   * @param options The sticker options. See [StickerOptions] for further information.
   */
  constructor(id: String?, stickerResId: Int, options: StickerOptions?) : super(id!!) {
    val source = ImageSource.create(stickerResId)
    this.source = source
    this.options = options
  }

  /**
   * Represents allowed sticker options.
   */
  enum class StickerOptions {
    NO_OPTIONS, SOLID_STICKER, COLORIZED_STICKER, ADJUSTMENT_OPTIONS
  }

  override val assetClass: Class<out AbstractAsset>
    get() = ImageStickerAsset::class.java

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    // Only source is compared, while hashCode also mixes in options; two assets with the same
    // source but different options are equal yet may hash differently.
    val stickerAsset = other as ImageStickerAsset?
    return source == stickerAsset?.source
  }

  override fun hashCode(): Int {
    var result = source.hashCode()
    result = 31 * result + (options?.hashCode() ?: 0)
    return result
  }

  /**
   * Field order here must match the Parcel constructor exactly: superclass data, then source, then
   * options as an ordinal.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    super.writeToParcel(dest, flags)
    dest.writeParcelable(source, flags)
    // A null options value is written as -1, so the reader can tell it apart from ordinal 0
    // (NO_OPTIONS).
    dest.writeInt(options?.ordinal ?: -1)
  }

  override fun describeContents() = 0

  @Suppress("unused")
  protected constructor(parcel: Parcel) : super(parcel) {
    source = parcel.readParcelable(ImageSource::class.java.classLoader)!!
    var tmpOptions = parcel.readInt()
    // Ordinals are stored, so reordering or inserting StickerOptions entries changes how earlier
    // parcels decode.
    options = if (tmpOptions == -1) null else StickerOptions.values()[tmpOptions]
  }

  open fun getVariantCount(): Int = source.getVariantCount()

  /**
   * Reads the source's size once, so the sticker's aspect is known before the sticker is placed.
   */
  fun prepare() {
    source.getSize()
  }

  companion object {

    /**
     * The options used for stickers created by the factory methods.
     */
    @JvmField
    var defaultOptions: StickerOptions = StickerOptions.NO_OPTIONS

    @JvmField
    val CREATOR: Parcelable.Creator<ImageStickerAsset> =
        object : Parcelable.Creator<ImageStickerAsset> {
          override fun createFromParcel(source: Parcel): ImageStickerAsset {
            return ImageStickerAsset(source)
          }

          override fun newArray(size: Int): Array<ImageStickerAsset?> {
            return arrayOfNulls(size)
          }
        }

    /**
     * Create an ImageSticker config object from the given uri. The EXIF rotation of the image
     * is fixed and the sticker gets a random upload id.
     *
     * @return an ImageSticker config object for the given Uri.
     * @param uri the Uri of the image.
     * @see ImageSource
     */
    @JvmStatic
    fun createFromUri(uri: Uri?): ImageStickerAsset {
      val sourceImage = ImageSource.create(uri)
      // The EXIF rotation is fixed before the asset is built, so every later read of this source
      // sees the corrected orientation.
      sourceImage.fixExifRotation()
      // A random UUID makes each upload id unique, so two uploads of the same Uri still get
      // different ids.
      val id = "imgly_upload_" + UUID.randomUUID().toString()
      return ImageStickerAsset(id, sourceImage, ImageStickerAsset.defaultOptions).apply { prepare() }
    }


    /**
     * Create an ImageSticker config object with the given id from a base64 encoded image.
     *
     * @see [ImageSource]
     */
    fun createFromBase64(id: String?, base64: String?): ImageStickerAsset {
      val imageSource = ImageSource.createFromBase64String(base64)
      val stickerItem = ImageStickerAsset(id, imageSource, ImageStickerAsset.defaultOptions)
      stickerItem.prepare()
      return stickerItem
    }
  }
}

/*
 * Describes an overlay image built from a drawable resource, with a blend mode and opacity.
 * Equality and hashing look only at the source image. Parcel writing and the Parcel constructor
 * must keep the same order: base fields, source, opacity, then blend mode ordinal.
 */
package ly.img.android.pesdk.backend.model.config

import android.os.Parcel
import android.os.Parcelable
import ly.img.android.pesdk.backend.decoder.ImageSource
import ly.img.android.pesdk.backend.model.constant.BlendMode2 as BlendMode
import com.quanetia.magtapp.R

/**
 * Overlay asset base config.
 */
open class OverlayAsset : AbstractAsset {

  val source: ImageSource
  /**
   * @see [ly.img.android.pesdk.backend.model.constant.BlendMode] for available BlendModes.
   */
  var blendMode: BlendMode? = BlendMode.NORMAL
    private set
  var opacity = .5f
    private set

  /**
   * The id must not be null, since id!! throws a NullPointerException for null.
   */
  constructor(
      id: String?,
      overlayResId: Int,
      blendMode: BlendMode?,
      opacity: Float
  ) : super(id!!) {
    val source = ImageSource.create(overlayResId)
    this.source = source
    this.blendMode = blendMode
    this.opacity = opacity
  }

  override val assetClass: Class<out AbstractAsset>
    get() = OverlayAsset::class.java

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    // Opacity and blend mode are ignored, so two overlays with the same source but different
    // opacity are equal, matching hashCode.
    val overlay = other as OverlayAsset?
    return source == overlay?.source
  }

  override fun hashCode(): Int {
    return source.hashCode()
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    super.writeToParcel(dest, flags)
    dest.writeParcelable(source, flags)
    dest.writeFloat(opacity)
    // A null blend mode is written as -1, because real ordinals start at 0.
    dest.writeInt(blendMode?.ordinal ?: -1)
  }

  override fun describeContents() = 0

  @Suppress("unused")
  protected constructor(parcel: Parcel) : super(parcel) {
    source = parcel.readParcelable(ImageSource::class.java.classLoader)!!
    opacity = parcel.readFloat()
    var tmpMode = parcel.readInt()
    // Any value other than -1 indexes BlendMode.values(), so reordering that enum changes how
    // stored parcels decode.
    blendMode = if (tmpMode == -1) null else BlendMode.values()[tmpMode]
  }

  companion object {

    @JvmField
    val NONE =
        OverlayAsset("imgly_overlay_none", R.drawable.imgly_overlay_none, BlendMode.NORMAL, 1f)

    @JvmField
    val CREATOR: Parcelable.Creator<OverlayAsset> =
        object : Parcelable.Creator<OverlayAsset> {
          override fun createFromParcel(source: Parcel): OverlayAsset {
            return OverlayAsset(source)
          }

          override fun newArray(size: Int): Array<OverlayAsset?> {
            return arrayOfNulls(size)
          }
        }
  }
}

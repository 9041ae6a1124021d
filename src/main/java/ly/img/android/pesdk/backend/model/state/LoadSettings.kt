/*
 * Holds the Uri of the media to open as a single settings property that starts as null and
 * announces LoadSettings.SOURCE on change. isPersistent returns false for these settings, and
 * LoadState reads the source from here when it loads.
 */
package ly.img.android.pesdk.backend.model.state

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import ly.img.android.pesdk.backend.model.constant.RevertStrategy
import ly.img.android.pesdk.backend.model.state.manager.ImglySettings

open class LoadSettings : ImglySettings {
  constructor() : super()

  protected constructor(parcel: Parcel) : super(parcel)

  override fun isPersistent(): Boolean = false


  var source: Uri? by ImglySettings.DefaultSettingProperty(
    null as Uri?,
    Uri::class.java,
    RevertStrategy.PRIMITIVE,
    false,
    "LoadSettings.SOURCE"
  )

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<LoadSettings> = object : Parcelable.Creator<LoadSettings> {
      override fun createFromParcel(source: Parcel): LoadSettings = LoadSettings(source)

      override fun newArray(size: Int): Array<LoadSettings?> = arrayOfNulls(size)
    }
  }
}

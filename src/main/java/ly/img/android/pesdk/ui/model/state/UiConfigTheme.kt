/*
 * Stores the editor's theme resource id as a settings property that starts at 0 and uses
 * RevertStrategy.NONE, and can be rebuilt from a Parcel through CREATOR.
 */
package ly.img.android.pesdk.ui.model.state

import android.os.Parcel
import android.os.Parcelable
import ly.img.android.pesdk.backend.model.constant.RevertStrategy
import ly.img.android.pesdk.backend.model.state.manager.ImglySettings

open class UiConfigTheme : ImglySettings {
  /**
   * The resource id of the theme used in this editor.
   */
  var theme by appendProperty<Int>(RevertStrategy.NONE, false) { 0 }

  constructor() : super()

  /**
   * Protected, so only CREATOR and subclasses of this open class can build instances from a
   * Parcel.
   */
  protected constructor(parcel: Parcel) : super(parcel)

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<UiConfigTheme> = object : Parcelable.Creator<UiConfigTheme> {
      override fun createFromParcel(source: Parcel): UiConfigTheme {
        return UiConfigTheme(source)
      }

      override fun newArray(size: Int): Array<UiConfigTheme?> {
        return arrayOfNulls(size)
      }
    }
  }
}

// Stand-in for img.ly's UiConfigText (PESDK text module's UI config, not served): the defaults a new
// text of the text tool starts with (UiStateText reads them): centred, empty, white on no background,
// in the system font.
package ly.img.android.pesdk.ui.model.state

import android.graphics.Color
import android.graphics.Paint
import android.os.Parcel
import android.os.Parcelable
import ly.img.android.pesdk.backend.model.config.FontAsset
import ly.img.android.pesdk.backend.model.state.manager.ImglySettings

class UiConfigText(parcel: Parcel? = null) : ImglySettings(parcel) {
    val defaultAlignment: Paint.Align = Paint.Align.CENTER
    val defaultText: String = ""
    val defaultFontSize: Int = 40
    val defaultTextColor: Int = Color.WHITE
    val defaultBackgroundColor: Int = Color.TRANSPARENT
    val defaultFontId: String = FontAsset.SYSTEM_FONT.id

    override fun isPersistent(): Boolean = false

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UiConfigText> = object : Parcelable.Creator<UiConfigText> {
            override fun createFromParcel(source: Parcel) = UiConfigText(source)
            override fun newArray(size: Int) = arrayOfNulls<UiConfigText>(size)
        }
    }
}

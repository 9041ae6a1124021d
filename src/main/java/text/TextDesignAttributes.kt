/*
 * Mutable text styling values: font, tint and text colors, paragraph alignment and a line-spacing
 * factor.
 */
package text

import android.graphics.Color
import android.graphics.Paint
import ly.img.android.pesdk.backend.model.config.FontAsset

data class TextDesignAttributes(
        var font:FontAsset,
        var tintColor:Int=Color.WHITE,
        var textColor:Int=tintColor,
        var alignment:Paint.Align=Paint.Align.LEFT,
        var lineSpacing:Float=1.0f){
    companion object {
        /**
         * One shared instance; because every field is a var, changing a field here changes it for
         * every user of DEFAULT.
         */
        val DEFAULT=TextDesignAttributes(FontAsset("",""))
    }
}

// Stand-in for img.ly's TextLayerSettings (PESDK text module, not served): the settings of a text
// layer, the TextStickerConfig the text tool made, a change of it sent as "TextLayerSettings.CONFIG",
// and its layer (the text layer TextRenderer, which draws nothing here).
package ly.img.android.pesdk.backend.model.state.layer

import androidx.annotation.Keep
import ly.img.android.pesdk.backend.layer.TextRenderer
import ly.img.android.pesdk.backend.layer.base.Layer
import ly.img.android.pesdk.backend.model.config.TextStickerConfig

class TextLayerSettings @Keep constructor(val stickerConfig: TextStickerConfig) : SpriteLayerSettings() {
    private var rotation = 0f
    private var horizontalFlipped = false

    /** The config's text or look changed: the layer draws it again. */
    fun notifyConfigChanged() {
        notifyChanged("TextLayerSettings.CONFIG")
    }

    override fun setRotation(rotation: Float): TextLayerSettings {
        this.rotation = rotation
        return this
    }

    override fun flipHorizontal(): TextLayerSettings {
        horizontalFlipped = !horizontalFlipped
        return this
    }

    override fun flipVertical(): TextLayerSettings {
        rotation += 180f
        return flipHorizontal()
    }

    override fun createLayer(): Layer = TextRenderer(stateHandler!!, this)

    /** A kind number of its own (the sticker is 4, the text design 5). */
    override fun getLayerTypeId(): Int = 6
}

/*
 * Stores every value as a private ImglySettings delegate with a public read-only view, so writes
 * go through setters that send a matching event (TEXT, COLOR, PADDING, POSITION). size and aspect
 * are public vars whose writes send no event here. createLayer builds the TextDesignLayer against
 * the bound state handler. Rotation and flips change only placement values, while setPosition also
 * marks the position set and sends PLACEMENT_INVALID.
 */
package ly.img.android.pesdk.backend.model.state.layer

import android.graphics.ColorMatrix
import android.graphics.Color
import androidx.annotation.Keep
import ly.img.android.pesdk.backend.layer.TextDesignLayer
import ly.img.android.pesdk.backend.layer.base.Layer
import ly.img.android.pesdk.backend.model.constant.RevertStrategy
import ly.img.android.pesdk.backend.model.state.manager.ImglySettings
import ly.img.android.pesdk.backend.text_design.layout.TextDesign

/**
 * Holds all the data that changes with a [TextDesignLayer]: the text, its design and the seed the
 * design lays it out with, its colour (inverted: the text is cut out of a fill of that colour with
 * a padding around it), and its place on the image (centre normalised to `[0..1]`, size, rotation,
 * flip).
 */
class TextDesignLayerSettings @Keep constructor(textDesign: TextDesign) : SpriteLayerSettings() {

  private var textValue: String by ImglySettings.DefaultSettingProperty("", String::class.java, RevertStrategy.PRIMITIVE, true)
  val text: String get() = textValue

  private var textDesignValue: TextDesign by ImglySettings.DefaultSettingProperty(textDesign, TextDesign::class.java, RevertStrategy.CLONE_REVERT, true)
  val textDesign: TextDesign get() = textDesignValue

  /**
   * Defaults to System.nanoTime() at construction, so layers made at different times get different
   * seeds. Nothing in this class writes it later.
   */
  private var seedValue: Long by ImglySettings.DefaultSettingProperty(System.nanoTime(), Long::class.javaObjectType, RevertStrategy.PRIMITIVE, true)
  val seed: Long get() = seedValue

  private var colorValue: Int by ImglySettings.DefaultSettingProperty(Color.WHITE, Int::class.javaObjectType, RevertStrategy.PRIMITIVE, true)
  val color: Int get() = colorValue

  private var inverted: Boolean by ImglySettings.DefaultSettingProperty(false, Boolean::class.javaObjectType, RevertStrategy.PRIMITIVE, true)

  /**
   * 0.5 on both axes puts a new text's centre in the middle of the image.
   */
  private var positionXValue: Double by ImglySettings.DefaultSettingProperty(.5, Double::class.javaObjectType, RevertStrategy.PRIMITIVE, true)
  val positionX: Double get() = positionXValue

  private var positionYValue: Double by ImglySettings.DefaultSettingProperty(.5, Double::class.javaObjectType, RevertStrategy.PRIMITIVE, true)
  val positionY: Double get() = positionYValue

  private var rotationValue: Float by ImglySettings.DefaultSettingProperty(0f, Float::class.javaObjectType, RevertStrategy.PRIMITIVE, true)
  val rotation: Float get() = rotationValue

  /** The size of the text's wider side, relative to the image's shorter side. */
  var size: Double by ImglySettings.DefaultSettingProperty(.75, Double::class.javaObjectType, RevertStrategy.PRIMITIVE, true)

  /** The padding around an inverted text, in the units of [size]. */
  private var paddingValue: Double by ImglySettings.DefaultSettingProperty(.05, Double::class.javaObjectType, RevertStrategy.PRIMITIVE, true)
  val padding: Double get() = paddingValue

  /** Width per height of the laid-out text; 0 until the layer has laid it out once. */
  var aspect: Double by ImglySettings.DefaultSettingProperty(0.0, Double::class.javaObjectType, RevertStrategy.NONE, true)

  private var horizontalFlipped: Boolean by ImglySettings.DefaultSettingProperty(false, Boolean::class.javaObjectType, RevertStrategy.PRIMITIVE, true)

  /**
   * Set only by setPosition; setRotation and the flips leave it unchanged.
   */
  private var positionSet: Boolean by ImglySettings.DefaultSettingProperty(false, Boolean::class.javaObjectType, RevertStrategy.PRIMITIVE, true)

  /** The colour filter the text's texture is drawn with (none: the text has its colour). */
  val colorMatrix = ColorMatrix()

  /** The padding as a part of the size. */
  val relativePadding: Double
    get() = padding / size

  fun setText(text: String) {
    this.textValue = text
    notifyChanged("TextDesignLayerSettings.TEXT")
  }

  fun setColor(color: Int) {
    this.colorValue = color
    notifyChanged("TextDesignLayerSettings.COLOR")
  }

  fun isInverted(): Boolean = inverted

  fun setPadding(padding: Double) {
    this.paddingValue = padding
    notifyChanged("TextDesignLayerSettings.PADDING")
  }

  /** The first layout of the text still has to fit its size to a tall text. */
  fun needsSizeAdjustment(): Boolean = aspect == 0.0

  fun isPositionSet(): Boolean = positionSet

  /**
   * Writes all four placement values and the flag before any event, then sends POSITION and
   * PLACEMENT_INVALID in that order, so listeners of either see the complete new placement.
   */
  fun setPosition(x: Double, y: Double, rotation: Float, size: Double): TextDesignLayerSettings {
    positionXValue = x
    positionYValue = y
    this.rotationValue = rotation
    this.size = size
    positionSet = true
    notifyChanged("TextDesignLayerSettings.POSITION")
    notifyChanged("TextDesignLayerSettings.PLACEMENT_INVALID")
    return this
  }

  /**
   * Changes rotation alone and sends only POSITION, not PLACEMENT_INVALID. The other placement
   * values and positionSet stay as they were.
   */
  override fun setRotation(rotation: Float): TextDesignLayerSettings {
    this.rotationValue = rotation
    notifyChanged("TextDesignLayerSettings.POSITION")
    return this
  }

  fun isHorizontalFlipped(): Boolean = horizontalFlipped

  /** The text follows a flip of the image. */
  fun invertHorizontalFlip() {
    // Toggles, so two calls restore the original orientation.
    flipHorizontal()
  }

  override fun flipHorizontal(): TextDesignLayerSettings {
    horizontalFlipped = !horizontalFlipped
    notifyChanged("TextDesignLayerSettings.POSITION")
    return this
  }

  /** A vertical flip is a horizontal one turned by half a turn. */
  override fun flipVertical(): TextDesignLayerSettings {
    // Example: rotation 30, not flipped, becomes 210 and flipped, with one POSITION event sent by
    // flipHorizontal. The 180 is added without wrapping, so 200 becomes 380.
    rotationValue += 180f
    return flipHorizontal()
  }

  /**
   * stateHandler!! throws if the settings are not yet bound to a state handler.
   */
  override fun createLayer(): Layer = TextDesignLayer(stateHandler!!, this)

  override fun getToolName() = "imgly_tool_text_design_options"

  override fun getLayerTypeId(): Int = 5
}

package ly.img.android.pesdk.backend.model.state.layer

import android.graphics.Color
import android.graphics.ColorMatrix
import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import androidx.annotation.Keep
import ly.img.android.EditorProduct
import ly.img.android.ToolFeature
import ly.img.android.pesdk.backend.decoder.ImageFileFormat
import ly.img.android.pesdk.backend.layer.AnimatedStickerGlLayer
import ly.img.android.pesdk.backend.layer.ImageStickerLayer
import ly.img.android.pesdk.backend.layer.base.Layer
import ly.img.android.pesdk.backend.model.config.ImageStickerAsset
import ly.img.android.pesdk.backend.model.config.MultiImageStickerAsset
import ly.img.android.pesdk.backend.model.constant.RevertStrategy
import ly.img.android.pesdk.backend.model.state.AssetConfig
import ly.img.android.pesdk.backend.model.state.manager.ImglySettings
import ly.img.android.pesdk.backend.model.state.manager.Settings
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import ly.img.android.pesdk.utils.ColorMatrixUtils
import ly.img.android.pesdk.utils.FloatClamp

/** Holds all the data that changes with a [ImageStickerLayer]. */
open class ImageStickerLayerSettings : SpriteLayerSettings {

  enum class ColorMode(val label: String) {
    NONE("none"),
    SOLID("solid"),
    COLORIZED("colorized")
  }

  /** The rotation of the sticker. */
  private var stickerRotationValue: Float by
      ImglySettings.DefaultSettingProperty(
          0f, Float::class.javaObjectType, RevertStrategy.PRIMITIVE, true)
  /** The x position of the sticker, normalised to the parent layer `[0..1]`, `.5` center pos. */
  private var normalizedX: Double by
      ImglySettings.DefaultSettingProperty(
          .5, Double::class.javaObjectType, RevertStrategy.PRIMITIVE, true)
  /** The y position of the sticker, normalised to the parent layer `[0..1]`, `.5` center pos. */
  private var normalizedY: Double by
      ImglySettings.DefaultSettingProperty(
          .5, Double::class.javaObjectType, RevertStrategy.PRIMITIVE, true)
  /** The size of the sticker. */
  private var stickerSizeValue: Double by
      ImglySettings.DefaultSettingProperty(
          .75, Double::class.javaObjectType, RevertStrategy.PRIMITIVE, true)
  /** Holds a boolean that describes if the sticker is horizontal mirrored. */
  private var horizontalMirrored: Boolean by
      ImglySettings.DefaultSettingProperty(
          false, Boolean::class.javaObjectType, RevertStrategy.PRIMITIVE, true)
  /** [ImageStickerAsset] of the current sticker. */
  protected open var stickerConfigValue: ImageStickerAsset? by
      ImglySettings.DefaultSettingProperty<ImageStickerAsset?>(
          null, ImageStickerAsset::class.java, RevertStrategy.CLONE_REVERT, true)
  /** Resulting color matrix of this settings. */
  private val colorMatrixValue: ColorMatrix by
      ImglySettings.DefaultSettingProperty(ColorMatrix(), null, RevertStrategy.PRIMITIVE, true)
  /** The solid color of the current sticker. */
  private var tintColorValue: Int by
      ImglySettings.DefaultSettingProperty(
          0, Int::class.javaObjectType, RevertStrategy.PRIMITIVE, true)
  private var inkColorValue: Int by
      ImglySettings.DefaultSettingProperty(
          0, Int::class.javaObjectType, RevertStrategy.PRIMITIVE, true)
  /** The contrast of the current sticker. */
  private var contrastValue: Float by
      ImglySettings.DefaultSettingProperty(
          0f, Float::class.javaObjectType, RevertStrategy.PRIMITIVE, true)
  /** The brightness of the current sticker. */
  private var brightnessValue: Float by
      ImglySettings.DefaultSettingProperty(
          0f, Float::class.javaObjectType, RevertStrategy.PRIMITIVE, true)
  /** The saturation of the current sticker. */
  private var saturationValue: Float by
      ImglySettings.DefaultSettingProperty(
          0f, Float::class.javaObjectType, RevertStrategy.PRIMITIVE, true)
  /** The opacity of the current sticker. */
  private var opacityValue: Float by
      ImglySettings.DefaultSettingProperty(
          1f, Float::class.javaObjectType, RevertStrategy.PRIMITIVE, true)
  private var hasInitialPosition: Boolean by
      ImglySettings.DefaultSettingProperty(
          false, Boolean::class.javaObjectType, RevertStrategy.PRIMITIVE, true)
  /**
   * This has no revert strategy, so undo does not restore it.
   */
  var serializeAspect: Double by
      ImglySettings.DefaultSettingProperty(
          1.0, Double::class.javaObjectType, RevertStrategy.NONE, true)
  private var variant: Int by
      ImglySettings.DefaultSettingProperty(
          0, Int::class.javaObjectType, RevertStrategy.PRIMITIVE, true)
  /**
   * This only bounds nextConfig and hasMultipleConfigs. It is not saved, so an instance restored
   * from a parcel keeps 1 until setStickerAsset runs.
   */
  private var configCount = 1

  private var preColorMatrix: ColorMatrix? = null
  private var postColorMatrix: ColorMatrix? = null

  @Keep
  constructor(stickerConfig: ImageStickerAsset) : super() {
    stickerConfigValue = stickerConfig
    configCount = stickerConfig.getVariantCount()
  }

  /**
   * Restored state is not recomputed automatically, so the color matrix is rebuilt from the
   * restored values here.
   */
  protected constructor(parcel: Parcel) : super(parcel) {
    updateColorFilter()
  }

  /**
   * Looks the asset up in the asset config and, if it is a variant of a multi asset, selects that
   * variant and returns the multi asset instead.
   */
  private fun resolveStickerAsset(asset: ImageStickerAsset): ImageStickerAsset {
    // Only an asset carrying a multiAssetId that resolves to a MultiImageStickerAsset is replaced.
    // A variant is matched by equal options, and the first match wins. If nothing matches, the
    // asset is returned unchanged and variant is not touched.
    asset.multiAssetId?.let {
      (stateHandler.getStateModel(AssetConfig::class.java))
          .getAsset(ImageStickerAsset::class.java, it)
          ?.let { multiAsset ->
            if (multiAsset is MultiImageStickerAsset) {
              for (i in 0 until multiAsset.getVariantCount()) {
                if (multiAsset[i].options == asset.options) {
                  // Variant is set as a side effect before the multi asset is returned.
                  variant = i
                  return multiAsset
                }
              }
            }
          }
    }
    return asset
  }

  override fun onSaveState(saveState: Settings.SaveState) {
    super.onSaveState(saveState)
    // The matrix is rebuilt after saving so that it matches the saved values.
    updateColorFilter()
  }

  /**
   * Sets the opacity of this sticker.
   *
   * @param opacity the new opacity.
   */
  fun setOpacity(opacity: Float) {
    this.opacityValue = opacity
    updateColorFilter()
  }

  /** Gets the opacity of this sticker. */
  fun getOpacity(): Float = opacityValue

  val scaledStickerWidth: Double
    get() {
      // The size describes the longer side. For aspect 0.5, the width is the full size and the
      // height is half the size. For aspect 2, the width is half the size and the height is the
      // full size.
      val width =
          if (serializeAspect < 1.0) stickerSizeValue else stickerSizeValue / serializeAspect

      return width
    }

  val scaledStickerHeight: Double
    get() {
      val height =
          if (serializeAspect < 1.0) stickerSizeValue * serializeAspect else stickerSizeValue

      return height
    }

  open fun setTransform(
      normalizedX: Double,
      normalizedY: Double,
      rotation: Float,
      size: Double
  ): ImageStickerLayerSettings {
    this.normalizedX = normalizedX
    this.normalizedY = normalizedY
    this.stickerSizeValue = size
    this.stickerRotationValue = rotation

    // This marks the sticker as placed, so a later placement step can tell explicit positions
    // apart from the defaults.
    hasInitialPosition = true
    notifyChanged("ImageStickerLayerSettings.POSITION")
    notifyChanged("ImageStickerLayerSettings.PLACEMENT_INVALID")
    return this
  }

  /**
   * Sets the saturation of a sticker by a given value.
   *
   * @param value the new saturation.
   */
  fun setSaturation2(value: Float) {
    this.saturationValue = value
    updateColorFilter()
  }

  /**
   * Gets the saturation of this sticker.
   *
   * @return the saturation.
   */
  fun getSaturation(): Float = saturationValue

  override fun isSticker(): Boolean = hasFeature(ToolFeature.STICKER)

  /** Sets the ink color of a sticker. */
  fun setInkColor(inkColor: Int) {
    this.inkColorValue = inkColor
    this.tintColorValue = 0
    notifyChanged("ImageStickerLayerSettings.COLORIZE_COLOR")
    notifyChanged("ImageStickerLayerSettings.COLORIZE_COLOR")
    updateColorFilter()
  }

  /**
   * Returns the current config of the sticker based on the stickerConfig setting and the current
   * variant setting.
   *
   * @return a concrete asset that is either stickerConfig or a stickerAsset that is part of the
   * stickerConfig.
   */
  open fun getCurrentStickerAsset(): ImageStickerAsset {
    // For a multi asset, the selected variant is returned. Otherwise the stored config is
    // returned. The call throws if no config was ever set.
    val asset =
        stickerConfigValue?.let { it as? MultiImageStickerAsset }?.get(variant)
            ?: stickerConfigValue
    return asset!!
  }

  /**
   * Sets the current [ImageStickerAsset].
   *
   * Switching between a GIF and a non-GIF sticker happens while the state lock is held.
   */
  open fun setStickerAsset(rawValue: ImageStickerAsset) {
    val value: ImageStickerAsset = resolveStickerAsset(rawValue)
    // This is true only when a config already exists and exactly one of the old and new assets is
    // a GIF. A GIF needs a different layer class, so the swap is done under the state lock to stop
    // a render from seeing a half-updated state.
    val gifStateChanged =
        stickerConfigValue != null &&
            (value.source.imageFormat == ImageFileFormat.GIF) !=
                (stickerConfigValue?.source?.imageFormat == ImageFileFormat.GIF)
    if (gifStateChanged) {
      beginChange()
      stateLock.lock()
      lockChange()
    }
    stickerConfigValue = value
    configCount = value.getVariantCount()
    // The current variant index is kept when it is still in range and wraps otherwise, e.g.
    // variant 3 with 2 variants becomes 1. A variantCount of 0 would throw here.
    variant = variant % value.getVariantCount()
    if (gifStateChanged) {
      stateLock.unlock()
      endChange()
    }
    notifyChanged("ImageStickerLayerSettings.CONFIG")
  }

  override fun createLayer(): Layer {
    // A restored or externally set asset may be a single variant, so it is resolved to its multi
    // asset before the layer is built.
    stickerConfigValue?.let { resolveStickerAsset(it) }?.let {
      if (it != stickerConfigValue) {
        setStickerAsset(it)
      }
    }

    // The animated layer is only used for GIFs in VESDK. Reflection is used so this class still
    // works when the animated module is absent, and in that case it falls back to a static layer.
    if (getCurrentStickerAsset().source.imageFormat == ImageFileFormat.GIF &&
        product == EditorProduct.VESDK) {
      try {
        // Reading a static member loads the animated layer class inside this try block.
        AnimatedStickerGlLayer.SNAP_RANGE_IN_DP
        val constructor =
            AnimatedStickerGlLayer::class.java.getConstructor(
                StateHandler::class.java, ImageStickerLayerSettings::class.java)
        return constructor.newInstance(stateHandler!!, this) as Layer
      } catch (exception: ClassNotFoundException) {
        Log.w(
            "EditorSdk",
            "We have detected a GIF sticker but the module `backend:sticker-animated` is not included, the sticker will be displayed without animation.")
      } catch (exception: NoClassDefFoundError) {
        Log.w(
            "EditorSdk",
            "We have detected a GIF sticker but the module `backend:sticker-animated` is not included, the sticker will be displayed without animation.")
      }
    }
    return ImageStickerLayer(stateHandler!!, this)
  }

  override fun getToolName() = "imgly_tool_sticker_options"

  override fun setRotation(rotation: Float): ImageStickerLayerSettings {
    stickerRotationValue = rotation
    notifyChanged("ImageStickerLayerSettings.POSITION")
    notifyChanged("ImageStickerLayerSettings.PLACEMENT_INVALID")
    return this
  }

  /** Returns the sticker rotation. */
  open fun getStickerRotation(): Float = stickerRotationValue

  /** sets the tint color to be an solid color */
  fun setTintColor(color: Int) {
    this.tintColorValue = color
    this.inkColorValue = 0
    notifyChanged("ImageStickerLayerSettings.SOLID_COLOR")
    notifyChanged("ImageStickerLayerSettings.SOLID_COLOR")
    updateColorFilter()
  }

  /** Returns the sticker size, clamped between [minStickerSize] and [maxStickerSize]. */
  fun getClampedStickerSize(): Double =
      FloatClamp.clamp(stickerSizeValue, minStickerSize, maxStickerSize)

  /** Returns the x position, normalised to the parent layer `[0..1]`, `.5` center pos. */
  open fun getNormalizedX2(): Double = normalizedX

  /** Returns the y position, normalised to the parent layer `[0..1]`, `.5` center pos. */
  open fun getNormalizedY2(): Double = normalizedY

  override fun isResizable(): Boolean = false

  override fun getLayerTypeId(): Int = 4

  protected fun updateColorFilter() {
    // The matrix is rebuilt from identity on each call, so every setter must call this after
    // changing any input.
    colorMatrixValue.reset()

    // Tint takes precedence over ink: setTintColor and setInkColor each zero the other, and 0
    // means unset, so a fully transparent black (0) cannot be chosen as a tint or ink color.
    when {
      tintColorValue != 0 -> {
        val r = Color.red(tintColorValue).toFloat()
        val g = Color.green(tintColorValue).toFloat()
        val b = Color.blue(tintColorValue).toFloat()
        val a = Color.alpha(tintColorValue) / 255f

        // Solid tint: desaturate, then replace every channel with the constant tint value. Red,
        // green and blue stay in 0..255 because ColorMatrix offsets are in that range, while alpha
        // is scaled into a multiplier, e.g. alpha 128 becomes about 0.5 of the source alpha.
        val colorMatrix =
            ColorMatrix().apply {
              setSaturation(0f)
              postConcat(
                  ColorMatrix(
                      floatArrayOf(
                          0f, 0f, 0f, 0f, r, 0f, 0f, 0f, 0f, g, 0f, 0f, 0f, 0f, b, 0f, 0f, 0f, a,
                          0f)))
            }
        colorMatrixValue.postConcat(colorMatrix)
      }
      inkColorValue != 0 -> {
        val colorMatrix = ColorMatrix()
        // Ink multiplies the grey image by the color, so for ink red 255, green 0 a mid grey pixel
        // of 128 becomes (128, 0, 0). Unlike tint, shading is kept.
        colorMatrixValue.setSaturation(0f)
        colorMatrixValue.postConcat(
            ColorMatrix(
                floatArrayOf(
                    Color.red(inkColorValue) / 255f, 0f, 0f, 0f, 0f, 0f,
                    Color.green(inkColorValue) / 255f, 0f, 0f, 0f, 0f, 0f,
                    Color.blue(inkColorValue) / 255f, 0f, 0f, 0f, 0f, 0f,
                    Color.alpha(inkColorValue) / 255f, 0f)))
        // The matrix here is a fresh identity, so this concat leaves the result unchanged.
        colorMatrixValue.postConcat(colorMatrix)
      }
    }

    // The concat order is fixed: color mode, optional pre matrix, saturation, contrast,
    // brightness, opacity, then optional post matrix. Reordering changes the output because each
    // step acts on the previous result.
    preColorMatrix?.let { colorMatrixValue.postConcat(it) }

    colorMatrixValue.postConcat(ColorMatrixUtils.createSaturationMatrix(saturationValue))
    colorMatrixValue.postConcat(ColorMatrixUtils.createContrastMatrix(contrastValue))
    colorMatrixValue.postConcat(ColorMatrixUtils.createBrightnessMatrix(brightnessValue))
    colorMatrixValue.postConcat(ColorMatrixUtils.createOpacityMatrix(opacityValue))

    postColorMatrix?.let { colorMatrixValue.postConcat(it) }

    notifyChanged("ImageStickerLayerSettings.COLOR_FILTER")
  }

  fun getColorMode(): ColorMode =
      when {
        tintColorValue != 0 -> ColorMode.SOLID
        inkColorValue != 0 -> ColorMode.COLORIZED
        else -> ColorMode.NONE
      }

  fun hasInitialPosition(): Boolean = hasInitialPosition

  fun hasMultipleConfigs(): Boolean = configCount > 1

  override fun getInkColor(): Int = inkColorValue

  open fun isHorizontalMirrored(): Boolean = horizontalMirrored

  override fun getTintColor(): Int = tintColorValue

  override fun isEditable(): Boolean = true

  override fun getDefaultScale() = 1f

  override fun flipHorizontal(): ImageStickerLayerSettings {
    horizontalMirrored = !isHorizontalMirrored()
    notifyChanged("ImageStickerLayerSettings.FLIP_HORIZONTAL")
    notifyChanged("ImageStickerLayerSettings.PLACEMENT_INVALID")
    return this
  }

  fun nextConfig() {
    // This cycles through variants and returns to 0 after the last one, e.g. with 3 variants the
    // sequence is 0, 1, 2, 0.
    variant = (variant + 1) % configCount
    notifyChanged("ImageStickerLayerSettings.CONFIG")
  }

  override fun flipVertical(): ImageStickerLayerSettings {
    // A vertical flip is expressed as a 180 degree rotation plus a horizontal mirror. The rotation
    // stays within (-360, 360) because % keeps the sign, so -90 becomes 90.
    stickerRotationValue = (stickerRotationValue + 180) % 360
    horizontalMirrored = !isHorizontalMirrored()
    notifyChanged("ImageStickerLayerSettings.FLIP_VERTICAL")
    notifyChanged("ImageStickerLayerSettings.PLACEMENT_INVALID")
    return this
  }

  fun getBrightness(): Float = brightnessValue

  fun notifyConfigChanged() {
    notifyChanged("ImageStickerLayerSettings.CONFIG")
  }

  /**
   * This returns the live matrix, which is reset and rebuilt on each color change.
   */
  open fun getColorMatrix(): ColorMatrix {
    return colorMatrixValue
  }

  /**
   * Sets the brightness of this sticker.
   *
   * @param value the new brightness.
   */
  fun setBrightness(value: Float) {
    brightnessValue = value
    updateColorFilter()
  }

  /** Returns the contrast of this sticker. */
  fun getContrast(): Float = contrastValue

  /**
   * Sets the contrast of this sticker.
   *
   * @param contrast the new contrast.
   */
  fun setContrast(contrast: Float) {
    this.contrastValue = contrast
    updateColorFilter()
  }

  override fun describeContents(): Int = 0

  companion object {
    @JvmField var minStickerSize = 0.05
    @JvmField var maxStickerSize = 2.5

    @JvmField
    val CREATOR: Parcelable.Creator<ImageStickerLayerSettings> =

        object : Parcelable.Creator<ImageStickerLayerSettings> {
          override fun newArray(size: Int): Array<ImageStickerLayerSettings?> = arrayOfNulls(size)

          override fun createFromParcel(source: Parcel): ImageStickerLayerSettings =
              ImageStickerLayerSettings(source)
        }
  }
}

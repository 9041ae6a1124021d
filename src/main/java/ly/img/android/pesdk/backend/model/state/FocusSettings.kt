package ly.img.android.pesdk.backend.model.state

import android.os.Parcel
import android.os.Parcelable
import androidx.core.math.MathUtils
import ly.img.android.ToolFeature
import ly.img.android.pesdk.backend.layer.FocusLayer
import ly.img.android.pesdk.backend.layer.base.Layer
import ly.img.android.pesdk.backend.model.constant.RevertStrategy
import ly.img.android.pesdk.backend.model.state.manager.ImglySettings

/**
 * Settings for [FocusLayer]
 */
open class FocusSettings : AbsLayerSettings {
  constructor() : super()

  protected constructor(parcel: Parcel) : super(parcel)

  /**
   * Setters are private; the focus geometry changes only through setFocus, which also sends the
   * change events.
   */
  var focusAngle by ImglySettings.DefaultSettingProperty(
    0f,
    Float::class.javaObjectType,
    RevertStrategy.PRIMITIVE,
    true
  )
    private set

  var focusX by ImglySettings.DefaultSettingProperty(
    0.5,
    Double::class.javaObjectType,
    RevertStrategy.PRIMITIVE,
    true
  )
    private set

  var focusY by ImglySettings.DefaultSettingProperty(
    0.5,
    Double::class.javaObjectType,
    RevertStrategy.PRIMITIVE,
    true
  )
    private set

  /**
   * The raw value may fall outside the allowed range; read it only through innerRadius, which
   * clamps it.
   */
  private var focusInnerRadiusValue by ImglySettings.DefaultSettingProperty(
    0.25,
    Double::class.javaObjectType,
    RevertStrategy.PRIMITIVE,
    true
  )

  /**
   * Read through outerRadius, which keeps it at least intensity / 20 beyond the clamped inner
   * radius; with intensity 0.5 and inner 0.25 the floor is 0.275.
   */
  private var focusOuterRadiusValue by ImglySettings.DefaultSettingProperty(
    0.5,
    Double::class.javaObjectType,
    RevertStrategy.PRIMITIVE,
    true
  )

  /**
   * Intensity of [innerRadius] vs [outerRadius]
   */
  var intensity by ImglySettings.DefaultSettingProperty(
    0.5f,
    Float::class.javaObjectType,
    RevertStrategy.PRIMITIVE,
    true,
    "FocusSettings.INTENSITY"
  )

  var focusMode by ImglySettings.DefaultSettingProperty(
    FocusMode.NO_FOCUS,
    FocusMode::class.java,
    RevertStrategy.PRIMITIVE,
    true,
    "FocusSettings.MODE"
  )

  /**
   * Falls back to minRadiusStep (0.01) when the stored value is smaller and caps at 1.5, so a zero
   * or negative inner radius never reaches the layer.
   */
  val innerRadius: Double
    get() = MathUtils.clamp(focusInnerRadiusValue, minRadiusStep, 1.5)

  /**
   * Make sure that the smallest distance (intensity) is not too small,
   * so it not result in a hard border
   */
  val outerRadius: Double
    get() = MathUtils.clamp(focusOuterRadiusValue, innerRadius + (intensity / 20), 2.5)

  final override fun isAvailable(): Boolean = isFeatureEnable(ToolFeature.FOCUS)

  /**
   * settingsHandler must be attached before a layer is created, or this throws.
   */
  override fun createLayer(): Layer = FocusLayer(settingsHandler!!)

  override fun getVersion(): Int = 0

  /**
   * @param focusX         The focus center as percent x-ratio (with 0 as left and 1 as right edge)
   * @param focusY         The focus center as percent y-ratio (with 0 as top and 1 as bottom edge)
   * @param focusAngle     Focus angle in degree
   * @param innerRadius    Radius for inner circle as ratio of the smallest image edge
   * @param outerRadius    Radius for outer circle
   * @return Return `this` for interface nesting.
   * @see .getFocusX
   *
   * @see .getFocusY
   *
   * @see .getInnerRadius
   *
   * @see .getOuterRadius
   */
  @Suppress("unused")
  fun setFocus(
    focusX: Double,
    focusY: Double,
    focusAngle: Float,
    innerRadius: Double,
    outerRadius: Double
  ): FocusSettings {
    this.focusX = focusX
    this.focusY = focusY
    this.focusAngle = focusAngle

    focusInnerRadiusValue = innerRadius
    // The outer radius is stored as given; outerRadius clamps it on read.
    focusOuterRadiusValue = outerRadius

    // Position and radius changes are reported as two separate events, so listeners for either one
    // are woken even though all values were set together.
    notifyStateChanged("FocusSettings.POSITION")
    notifyStateChanged("FocusSettings.GRADIENT_RADIUS")

    return this
  }

  override fun shouldSave(): Boolean = true

  override fun getToolName(): String? = null

  /**
   * Only NO_FOCUS is chosen as the default for focusMode; the other values are picked by callers.
   */
  enum class FocusMode {
    NO_FOCUS,
    RADIAL,
    MIRRORED,
    LINEAR,
    GAUSSIAN
  }

  companion object {
    /**
     * Smallest allowed inner radius
     */
    private val minRadiusStep = 0.01

    @JvmField
    @SuppressWarnings("unused")
    val CREATOR: Parcelable.Creator<FocusSettings> = object : Parcelable.Creator<FocusSettings> {
      override fun createFromParcel(source: Parcel): FocusSettings = FocusSettings(source)

      override fun newArray(size: Int): Array<FocusSettings?> = arrayOfNulls(size)
    }
  }
}

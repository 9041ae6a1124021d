/*
 * Holds the frame tool's chosen frame asset, its group, scale and opacity as settings properties
 * with primitive revert. setFrameAsset replaces the frame, takes over the asset's default scale
 * when it has one and records its group id. updateFrameForTransform later uses that group id to
 * swap in a frame that suits a new crop aspect. Both send FrameSettings.FRAME_CONFIG. createLayer
 * hands this object to a FrameLayer, and the ratio lives in the companion, so all instances share
 * it.
 */
package ly.img.android.pesdk.backend.model.state

import android.os.Parcel
import android.os.Parcelable
import ly.img.android.ToolFeature
import ly.img.android.pesdk.backend.layer.FrameLayer
import ly.img.android.pesdk.backend.model.config.FrameAsset
import ly.img.android.pesdk.backend.model.constant.RevertStrategy
import ly.img.android.pesdk.backend.model.state.manager.ImglySettings
import ly.img.android.pesdk.backend.model.state.manager.StateHandler

@Suppress("UNUSED")
open class FrameSettings : AbsLayerSettings {
  constructor() : super()

  constructor(parcel: Parcel) : super(parcel)


  /**
   * Backing store for the asset; it is read through frameAsset and written through setFrameAsset
   * or updateFrameForTransform, which send the change event.
   */
  private var frameConfigValue by ImglySettings.DefaultSettingProperty(
    FrameAsset.NONE,
    FrameAsset::class.java,
    RevertStrategy.PRIMITIVE,
    true
  )


  /**
   * Group of the last frame passed to setFrameAsset; it stays -1 until a frame is set.
   */
  private var groupId by ImglySettings.DefaultSettingProperty(
    -1,
    Int::class.javaObjectType,
    RevertStrategy.PRIMITIVE,
    true
  )


  var frameScale by ImglySettings.DefaultSettingProperty(
    0.2f,
    Float::class.javaObjectType,
    RevertStrategy.PRIMITIVE,
    true,
    "FrameSettings.FRAME_SCALE"
  )


  var frameOpacity by ImglySettings.DefaultSettingProperty(
    1f,
    Float::class.javaObjectType,
    RevertStrategy.PRIMITIVE,
    true,
    "FrameSettings.FRAME_OPACITY"
  )


  final override fun isAvailable() = isFeatureEnable(ToolFeature.FRAME)

  /**
   * Returns the companion ratio, so a change to FrameSettings.ratio affects every instance.
   */
  fun getRatio(): Float {
    return ratio
  }

  override fun getVersion(): Int = 0

  override fun getToolName(): String {
    return "imgly_tool_frame"
  }

  override fun shouldSave(): Boolean {
    return true
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    return true
  }

  override fun hashCode(): Int {
    return groupId
  }

  override fun createLayer(): FrameLayer {
    return FrameLayer(settingsHandler, this)
  }

  val frameAsset: FrameAsset
    get() = frameConfigValue

  /**
   * Picks a frame of the current group that fits the crop aspect, or the first frame if none fits.
   */
  fun updateFrameForTransform(transformSettings: TransformSettings, config: AssetConfig) {
    val cropAspectAsset = transformSettings.getCropAspect()

    // The current frame is kept when it already suits the crop aspect, and no event is sent then.
    if (frameConfigValue.isAlwaysCompatible() || frameConfigValue.isCompatible(transformSettings.getCropAspect())) {
      return
    }

    val list = config.getAssetList(FrameAsset::class.java)

    // Prefers the first frame, in asset list order, from the remembered group that fits the crop
    // aspect.
    val frame = list.firstOrNull { it.getGroupId() == groupId && it.isCompatible(cropAspectAsset) }

    // Otherwise falls back to the first registered frame asset, e.g. group 3 with no frame fitting
    // the crop yields list element 0.
    frameConfigValue = (frame ?: list.first())
    notifyStateChanged("FrameSettings.FRAME_CONFIG")
  }

  fun setFrameAsset(value: FrameAsset) {
    frameConfigValue = value

    // Without a default scale on the asset the current scale is kept, e.g. 0.2f stays 0.2f.
    frameScale = if (value.hasDefaultScale()) value.getDefaultScale() else frameScale
    groupId = value.getGroupId()
    notifyStateChanged("FrameSettings.FRAME_CONFIG")
  }

  override fun attachToHandler(stateHandler: StateHandler) {
    super.attachToHandler(stateHandler)
    // onAttached is invoked only once super.attachToHandler has returned.
    onAttached()
  }

  companion object {
    @JvmField
    var ratio = 1.1f

    @JvmField
    val CREATOR: Parcelable.Creator<FrameSettings> = object : Parcelable.Creator<FrameSettings> {
      override fun createFromParcel(source: Parcel): FrameSettings = FrameSettings(source)

      override fun newArray(size: Int): Array<FrameSettings?> = arrayOfNulls(size)
    }
  }
}

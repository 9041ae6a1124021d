/*
 * Lists what each sprite kind must supply (rotation, both flips, a layer type id) and gives open
 * defaults for the rest. Protected wrappers reach AbsLayerSettings' events, feature checks and
 * layer lifecycle. The abstract changes return the settings so calls can be chained. History
 * states are built by the base class and then passed to onSaveState.
 */
package ly.img.android.pesdk.backend.model.state.layer

import android.os.Parcel
import java.util.concurrent.locks.Lock
import ly.img.android.ToolFeature
import ly.img.android.pesdk.backend.model.state.AbsLayerSettings
import ly.img.android.pesdk.backend.model.state.manager.Settings

/**
 * The common base of the layers placed on the image as sprites (image stickers, texts, text
 * designs): each can be rotated and flipped, shows its frame while it is the layer being edited,
 * and sends its changes as events of its own.
 */
abstract class SpriteLayerSettings : AbsLayerSettings {

  constructor() : super()

  protected constructor(parcel: Parcel) : super(parcel)

  /** A tap on a sprite with several variants shows its next variant. */
  open val cycleConfigOnClick: Boolean
    get() = true

  /** The selected sprite is the one being edited: it shows its frame and follows the touches. */
  fun isInEditMode(): Boolean = active

  /** The lock a change of the sprite's layer kind is made under (see [beginChange]). */
  val stateLock: Lock
    get() = layerLock

  abstract fun setRotation(rotation: Float): SpriteLayerSettings

  abstract fun flipHorizontal(): SpriteLayerSettings

  abstract fun flipVertical(): SpriteLayerSettings

  /**
   * Open defaults: a sprite is editable and resizable and not a sticker unless a subclass
   * overrides it. Ink and tint default to 0 and scale to 1.
   */
  open fun isSticker(): Boolean = false

  open fun isEditable(): Boolean = true

  open fun isResizable(): Boolean = true

  open fun getInkColor(): Int = 0

  open fun getTintColor(): Int = 0

  open fun getDefaultScale(): Float = 1f

  abstract fun getLayerTypeId(): Int

  /** Called with each history state taken of this sprite, after its values are in it. */
  open fun onSaveState(saveState: Settings.SaveState) {}

  /**
   * also hands back the same SaveState after onSaveState has run, so a subclass's additions end up
   * in the history entry.
   */
  override fun createSaveState(): Settings.SaveState = super.createSaveState().also { onSaveState(it) }

  protected fun notifyChanged(event: String) = dispatchEvent(event)

  protected fun hasFeature(feature: ToolFeature): Boolean = isFeatureEnable(feature)

  /**
   * A change that needs another kind of layer: the current layer leaves the preview, is dropped
   * while [stateLock] is held ([lockChange]) and the new one is made and attached by [endChange].
   */
  protected fun beginChange() = notifyDetached()

  protected fun lockChange() = resetLayer()

  protected fun endChange() = notifyAttached()
}

/*
 * Makes a SettingsList for the video editor by passing EditorProduct.VESDK.
 */
package ly.img.android.pesdk

import ly.img.android.EditorProduct
import ly.img.android.pesdk.backend.model.state.manager.SettingsList

public class VideoEditorSettingsList : SettingsList(EditorProduct.VESDK)

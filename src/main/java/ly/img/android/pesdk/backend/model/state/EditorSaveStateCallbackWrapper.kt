/*
 * Adapts a Kotlin function taking the state handler, source Uri and output Uri to
 * EditorSaveState.ExportCallback by forwarding each onExport call unchanged.
 */
package ly.img.android.pesdk.backend.model.state

import android.net.Uri
import ly.img.android.pesdk.backend.model.state.manager.StateHandler

class EditorSaveStateCallbackWrapper(private val callback: (stateHandler: StateHandler, source: Uri?, result: Uri?) -> Unit): EditorSaveState.ExportCallback {

  override fun onExport(stateHandler: StateHandler, sourceUri: Uri?, outputUri: Uri?) {
    callback(stateHandler, sourceUri, outputUri)
  }
}

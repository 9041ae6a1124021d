// Stand-in for img.ly's StateHandlerOwner (PESDK runtime, not served): an object bound to an editor's
// StateHandler.
package ly.img.android.pesdk.backend.model.state.manager

interface StateHandlerOwner {
    val stateHandler: StateHandler
}

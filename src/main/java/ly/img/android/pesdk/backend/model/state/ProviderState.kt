/*
 * Keeps a WeakCallSet of Listener objects that callers add and remove; the Listener interface
 * declares no methods, and nothing here invokes the listeners.
 */
package ly.img.android.pesdk.backend.model.state

import ly.img.android.pesdk.backend.model.state.manager.ImglyState
import ly.img.android.pesdk.utils.WeakCallSet

open class ProviderState : ImglyState() {

    private val listeners: ListenerSet = ListenerSet()

    fun addListener(listener: Listener) {
        listeners.addCallback(listener)
    }

    fun removeListener(listener: Listener) {
        listeners.remove(listener)
    }

    interface Listener

    protected class ListenerSet : WeakCallSet<Listener>()


    companion object {}

}

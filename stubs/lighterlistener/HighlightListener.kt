// Stand-in for the Lighter library's OnLighterListener (me.samlss:lighter, not served).
package lighterlistener

interface HighlightListener {
    fun onShow(index: Int)
    fun onDismiss()
}

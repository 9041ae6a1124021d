// Stand-in for the Lighter library's OnLighterListener (me.samlss:lighter, not served).
package me.samlss.lighter.interfaces

interface OnLighterListener {
    fun onShow(index: Int)
    fun onDismiss()
}

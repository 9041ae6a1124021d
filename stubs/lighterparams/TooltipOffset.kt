// Stand-in for the Lighter library's MarginOffset (me.samlss:lighter, not served).
package lighterparams

class TooltipOffset(val left: Int, val right: Int, val top: Int, val bottom: Int)

// Stand-in for the Lighter library's MarginOffset (me.samlss:lighter, not served).
package me.samlss.lighter.parameter

class MarginOffset(val leftOffset: Int, val rightOffset: Int, val topOffset: Int, val bottomOffset: Int)

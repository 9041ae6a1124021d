// Stand-in for the Lighter library's RectShape (me.samlss:lighter, not served): rounded-corner radii and blur.
package me.samlss.lighter.shape

class RectShape(val xRadius: Float, val yRadius: Float, val blurRadius: Float)

package com.quanetia.magtapp

import s40.y_2

/**
 * Marker class fixing the y_2 type argument to Any, the widest type.
 */
class AnyTypeToken : y_2<Any>()

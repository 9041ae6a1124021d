package com.quanetia.magtapp

import androidx.core.app.p_2
import s40.y_2

/**
 * Subclassing fixes p_2 as a superclass type argument that reflection can read.
 */
class CompatTypeToken : y_2<p_2>()

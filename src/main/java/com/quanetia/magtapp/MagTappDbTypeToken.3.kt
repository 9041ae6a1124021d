package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.MagTappDb
import s40.y_2

/**
 * Subclassing fixes MagTappDb as a superclass type argument that reflection can read.
 */
class MagTappDbTypeToken : y_2<MagTappDb>()

package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.MagTappDb
import s40.y_2

/**
 * Fixes MagTappDb as the type argument recorded in this supertype.
 */
internal class MagTappDbTypeToken : y_2<MagTappDb>()

package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.MagTappDb
import s40.y_2

/**
 * An anonymous subclass keeps MagTappDb in its generic supertype, where it can be read at runtime.
 */
val MagTappDbTypeRef = object : y_2<MagTappDb>() {}

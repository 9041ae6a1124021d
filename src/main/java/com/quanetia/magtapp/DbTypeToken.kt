package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.MagTappDb
import s40.y_2

/**
 * An anonymous subclass is needed; a plain instance would lose the type argument.
 */
val dbTypeToken = object : y_2<MagTappDb>() {}

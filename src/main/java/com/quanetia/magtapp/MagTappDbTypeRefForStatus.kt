package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.MagTappDb
import s40.y_2

/**
 * This is a separate object from MagTappDbTypeRef, though both carry MagTappDb as the type
 * argument.
 */
val MagTappDbTypeRefForStatus = object : y_2<MagTappDb>() {}

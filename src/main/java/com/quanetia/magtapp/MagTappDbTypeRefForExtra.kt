package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.MagTappDb
import s40.y_2

/**
 * Another MagTappDb reference, kept as its own object like the others.
 */
val MagTappDbTypeRefForExtra = object : y_2<MagTappDb>() {}

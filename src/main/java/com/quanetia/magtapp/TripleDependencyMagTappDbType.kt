package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.MagTappDb
import s40.y_2

/**
 * Marker class fixing the y_2 type argument to MagTappDb, used by TripleDependencyBinding.
 */
class TripleDependencyMagTappDbType : y_2<MagTappDb>()

package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.MagTappDb
import s40.y_2

/**
 * Marker class fixing the y_2 type argument to MagTappDb, used only by NewsDaoBinding.
 */
class MagTappDbTypeForNews : y_2<MagTappDb>()

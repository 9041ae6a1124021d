package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.MagTappDb
import s40.y_2

/**
 * This is a second MagTappDb token, the same type as MagTappDbTypeToken.
 */
class MagTappDbTypeToken2 : y_2<MagTappDb>()

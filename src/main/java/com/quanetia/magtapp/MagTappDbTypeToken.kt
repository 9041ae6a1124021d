package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.MagTappDb
import s40.y_2

/**
 * Type key whose generic argument MagTappDb names the binding looked up.
 */
class MagTappDbTypeToken : y_2<MagTappDb>()

package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.MagTappDb
import s40.y_2

/**
 * Keys the MagTappDb lookup in MagSavedWordDaoProvider; the type argument is all it carries.
 */
class MagTappDbTypeRefForMagSavedWord : y_2<MagTappDb>() {
}

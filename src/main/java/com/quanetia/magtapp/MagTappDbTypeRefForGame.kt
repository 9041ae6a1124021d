package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.MagTappDb
import s40.y_2

/**
 * Keys the MagTappDb lookup in MagGameDaoProvider; the type argument is its only content.
 */
class MagTappDbTypeRefForGame : y_2<MagTappDb>() {
}

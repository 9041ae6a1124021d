package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.MagTappDb
import s40.y_2

/**
 * Keys the MagTappDb lookup in FavouriteWordDaoProvider; it declares no members of its own.
 */
class MagTappDbTypeRefForFavouriteWord : y_2<MagTappDb>() {
}

package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.MagTappDb
import org.kodein.di.TypeReference

/**
 * Keys the MagTappDb lookup in FavouriteWordDaoProvider; its body is empty.
 */
class MagTappDbTypeRefForFavouriteWord : TypeReference<MagTappDb>() {
}

package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.MagTappDb
import org.kodein.di.TypeReference

/**
 * Keys the MagTappDb lookup in DalreVoBookDaoProvider; its type argument is its only content.
 */
class MagTappDbTypeRefForDalreVoBook : TypeReference<MagTappDb>() {
}

package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.MagTappDb
import org.kodein.di.TypeReference

/**
 * Keys the MagTappDb lookup in DalreVoBookItemDaoProvider; its body is empty.
 */
class MagTappDbTypeRefForDalreVoBookItem : TypeReference<MagTappDb>() {
}

package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.MagTappDb
import org.kodein.di.TypeReference

/**
 * Keys the MagTappDb lookup in IxvaRenItemContentDaoProvider; it declares no members.
 */
class MagTappDbTypeRefForIxvaRen : TypeReference<MagTappDb>() {
}

package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.MagTappDb
import org.kodein.di.TypeReference

/**
 * A separate MagTappDb reference, which DalreVoBookExternalPurchaseDaoProvider reads through.
 */
val MagTappDbTypeRefForPurchase = object : TypeReference<MagTappDb>() {}

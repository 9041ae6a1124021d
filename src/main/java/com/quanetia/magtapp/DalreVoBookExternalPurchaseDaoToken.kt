package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.DalreVoBookExternalPurchaseDao
import org.kodein.di.TypeReference

/**
 * Subclass keeps DalreVoBookExternalPurchaseDao as a runtime type argument for container lookups.
 */
class DalreVoBookExternalPurchaseDaoToken : TypeReference<DalreVoBookExternalPurchaseDao>()

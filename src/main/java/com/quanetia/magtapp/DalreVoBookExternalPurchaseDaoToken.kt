package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.DalreVoBookExternalPurchaseDao
import typetoken.TypeToken2

/**
 * Subclass keeps DalreVoBookExternalPurchaseDao as a runtime type argument for container lookups.
 */
class DalreVoBookExternalPurchaseDaoToken : TypeToken2<DalreVoBookExternalPurchaseDao>()

package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.DalreVoBookExternalPurchaseDao
import s40.y_2

/**
 * An empty subclass that fixes the type argument to DalreVoBookExternalPurchaseDao and declares no
 * members.
 */
class DalreVoBookExternalPurchaseDaoToken : y_2<DalreVoBookExternalPurchaseDao>()

package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.DalreVoBookPurchasedDao
import s40.y_2

/**
 * An empty subclass that fixes the type argument to DalreVoBookPurchasedDao and declares no
 * members.
 */
class DalreVoBookPurchasedDaoToken : y_2<DalreVoBookPurchasedDao>()

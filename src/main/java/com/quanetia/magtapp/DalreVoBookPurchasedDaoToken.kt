package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.DalreVoBookPurchasedDao
import org.kodein.di.TypeReference

/**
 * An empty subclass that fixes the type argument to DalreVoBookPurchasedDao and declares no
 * members.
 */
class DalreVoBookPurchasedDaoToken : TypeReference<DalreVoBookPurchasedDao>()

package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.DalreVoBookPurchasedDao
import org.kodein.di.TypeReference

/**
 * Despite the Provider suffix, this is a type reference for DalreVoBookPurchasedDao.
 */
val DalreVoBookPurchasedDaoProvider2 = object : TypeReference<DalreVoBookPurchasedDao>() {}

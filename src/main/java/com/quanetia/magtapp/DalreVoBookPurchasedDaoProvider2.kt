package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.DalreVoBookPurchasedDao
import s40.y_2

/**
 * Despite the Provider suffix, this is a type reference for DalreVoBookPurchasedDao.
 */
val DalreVoBookPurchasedDaoProvider2 = object : y_2<DalreVoBookPurchasedDao>() {}

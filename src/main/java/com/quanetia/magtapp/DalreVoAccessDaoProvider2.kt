package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.DalreVoAccessDao
import org.kodein.di.TypeReference

/**
 * Despite the Provider suffix, this is a type reference for DalreVoAccessDao.
 */
val DalreVoAccessDaoProvider2 = object : TypeReference<DalreVoAccessDao>() {}

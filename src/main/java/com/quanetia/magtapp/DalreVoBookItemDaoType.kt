package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.DalreVoBookItemDao
import org.kodein.di.TypeReference

/**
 * Marker class fixing the TypeReference type argument to DalreVoBookItemDao.
 */
class DalreVoBookItemDaoType : TypeReference<DalreVoBookItemDao>()

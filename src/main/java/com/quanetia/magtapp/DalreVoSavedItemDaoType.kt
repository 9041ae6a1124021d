package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.DalreVoSavedItemDao
import org.kodein.di.TypeReference

/**
 * Marker class fixing the TypeReference type argument to DalreVoSavedItemDao.
 */
class DalreVoSavedItemDaoType : TypeReference<DalreVoSavedItemDao>()

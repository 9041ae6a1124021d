package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.DalreVoSavedItemDao
import org.kodein.di.TypeReference

/**
 * An empty subclass that fixes the type argument to DalreVoSavedItemDao and declares no members.
 */
class DalreVoSavedItemDaoToken : TypeReference<DalreVoSavedItemDao>()

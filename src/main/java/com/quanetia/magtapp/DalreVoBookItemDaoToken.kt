package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.DalreVoBookItemDao
import org.kodein.di.TypeReference

/**
 * An empty subclass that fixes the type argument to DalreVoBookItemDao and declares no members.
 */
class DalreVoBookItemDaoToken : TypeReference<DalreVoBookItemDao>()

package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.DalreVoBookDao
import org.kodein.di.TypeReference

/**
 * An empty subclass that fixes the type argument to DalreVoBookDao and declares no members.
 */
class DalreVoBookDaoToken : TypeReference<DalreVoBookDao>()

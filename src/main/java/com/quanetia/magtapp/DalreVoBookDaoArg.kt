package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.DalreVoBookDao
import org.kodein.di.TypeReference

/**
 * Subclass that keeps DalreVoBookDao as its type argument at runtime.
 */
class DalreVoBookDaoArg : TypeReference<DalreVoBookDao>()

package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.DalreVoAccessDao
import org.kodein.di.TypeReference

/**
 * Type key whose generic argument DalreVoAccessDao names the binding looked up.
 */
class DalreVoAccessDaoTypeToken : TypeReference<DalreVoAccessDao>()

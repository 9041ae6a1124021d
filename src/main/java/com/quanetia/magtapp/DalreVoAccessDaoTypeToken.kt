package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.DalreVoAccessDao
import s40.y_2

/**
 * Type key whose generic argument DalreVoAccessDao names the binding looked up.
 */
class DalreVoAccessDaoTypeToken : y_2<DalreVoAccessDao>()

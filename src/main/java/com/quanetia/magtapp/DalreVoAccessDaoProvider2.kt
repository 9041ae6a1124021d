package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.DalreVoAccessDao
import s40.y_2

/**
 * Despite the Provider suffix, this is a type reference for DalreVoAccessDao.
 */
val DalreVoAccessDaoProvider2 = object : y_2<DalreVoAccessDao>() {}

package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.DalreVoBookItemDao
import s40.y_2

/**
 * Marker class fixing the y_2 type argument to DalreVoBookItemDao.
 */
class DalreVoBookItemDaoType : y_2<DalreVoBookItemDao>()

package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.DalreVoSavedItemDao
import s40.y_2

/**
 * Marker class fixing the y_2 type argument to DalreVoSavedItemDao.
 */
class DalreVoSavedItemDaoType : y_2<DalreVoSavedItemDao>()

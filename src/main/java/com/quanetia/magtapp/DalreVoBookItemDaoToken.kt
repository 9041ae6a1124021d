package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.DalreVoBookItemDao
import s40.y_2

/**
 * An empty subclass that fixes the type argument to DalreVoBookItemDao and declares no members.
 */
class DalreVoBookItemDaoToken : y_2<DalreVoBookItemDao>()

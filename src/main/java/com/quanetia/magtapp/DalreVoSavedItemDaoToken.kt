package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.DalreVoSavedItemDao
import s40.y_2

/**
 * An empty subclass that fixes the type argument to DalreVoSavedItemDao and declares no members.
 */
class DalreVoSavedItemDaoToken : y_2<DalreVoSavedItemDao>()

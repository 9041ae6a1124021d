package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.DalreVoBookDao
import s40.y_2

/**
 * An empty subclass that fixes the type argument to DalreVoBookDao and declares no members.
 */
class DalreVoBookDaoToken : y_2<DalreVoBookDao>()

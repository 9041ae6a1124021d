package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.DalreVoBookDao
import s40.y_2

/**
 * Subclass that keeps DalreVoBookDao as its type argument at runtime.
 */
class DalreVoBookDaoArg : y_2<DalreVoBookDao>()

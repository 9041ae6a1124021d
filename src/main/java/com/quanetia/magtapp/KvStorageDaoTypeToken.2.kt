package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.KvStorageDao
import s40.y_2

/**
 * Subclassing fixes KvStorageDao as a superclass type argument that reflection can read.
 */
class KvStorageDaoTypeToken : y_2<KvStorageDao>()

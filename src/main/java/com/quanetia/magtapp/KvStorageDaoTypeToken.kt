package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.KvStorageDao
import s40.y_2

/**
 * Fixes KvStorageDao as the type argument recorded in this supertype.
 */
internal class KvStorageDaoTypeToken : y_2<KvStorageDao>()

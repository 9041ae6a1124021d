package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.KvStorageDao
import s40.y_2

/**
 * This is a third KvStorageDao token, the same type as the other two.
 */
class KvStorageDaoTypeToken3 : y_2<KvStorageDao>()

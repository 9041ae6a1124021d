package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.KvStorageDao
import s40.y_2

/**
 * This is a second KvStorageDao token, the same type as KvStorageDaoTypeToken.
 */
class KvStorageDaoTypeToken2 : y_2<KvStorageDao>()

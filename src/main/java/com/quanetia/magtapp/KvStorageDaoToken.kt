package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.KvStorageDao
import s40.y_2

/**
 * An empty subclass that fixes the type argument to KvStorageDao and declares no members.
 */
class KvStorageDaoToken : y_2<KvStorageDao>()

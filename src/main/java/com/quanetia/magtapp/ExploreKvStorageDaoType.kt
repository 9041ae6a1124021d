package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.KvStorageDao
import s40.y_2

/**
 * Marker class fixing the y_2 type argument to KvStorageDao, used by ExploreDataSourceBinding.
 */
class ExploreKvStorageDaoType : y_2<KvStorageDao>()

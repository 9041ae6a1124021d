package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.KvStorageDao
import org.kodein.di.TypeReference

/**
 * Marker class fixing the TypeReference type argument to KvStorageDao, used by ExploreDataSourceBinding.
 */
class ExploreKvStorageDaoType : TypeReference<KvStorageDao>()

/*
 * Captures KvStorageDao for the fourth argument DalreVoOnlineDataSourceFactory resolves.
 */
package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.KvStorageDao
import org.kodein.di.TypeReference

class KvStorageDaoTypeToken3 : TypeReference<KvStorageDao>()

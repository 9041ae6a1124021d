/*
 * Captures KvStorageDao, as KvStorageDaoTypeToken3 does; IxvaRenDaosFactory resolves through this
 * one.
 */
package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.KvStorageDao
import org.kodein.di.TypeReference

class KvStorageDaoTypeToken2 : TypeReference<KvStorageDao>()

/*
 * Captures KvStorageDao as a runtime type for Kodein instance lookups.
 */
package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.KvStorageDao
import org.kodein.di.TypeReference

class KvStorageDaoToken : TypeReference<KvStorageDao>()

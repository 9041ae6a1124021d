/*
 * Captures KvStorageDao as a reified generic type for Kodein lookups.
 */
package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.KvStorageDao
import org.kodein.di.TypeReference

internal class KvStorageDaoTypeToken : TypeReference<KvStorageDao>()

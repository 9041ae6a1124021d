/*
 * Captures OfflinePageDao as a runtime type for Kodein instance lookups.
 */
package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.OfflinePageDao
import org.kodein.di.TypeReference

class OfflinePageDaoToken : TypeReference<OfflinePageDao>()

/*
 * Captures OfflinePageDao as a reified generic type for Kodein lookups.
 */
package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.OfflinePageDao
import org.kodein.di.TypeReference

internal class OfflinePageDaoTypeToken : TypeReference<OfflinePageDao>()

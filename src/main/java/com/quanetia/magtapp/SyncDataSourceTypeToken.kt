/*
 * Captures SyncDataSource as a reified generic type for Kodein lookups.
 */
package com.quanetia.magtapp

import org.kodein.di.TypeReference
import sync.SyncDataSource

internal class SyncDataSourceTypeToken : TypeReference<SyncDataSource>()

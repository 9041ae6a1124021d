/*
 * Names the type that OfflinePageProviderFactory constructs, for Kodein lookups.
 */
package com.quanetia.magtapp

import app.cyviren.OfflinePageViewModelFactory
import org.kodein.di.TypeReference

class OfflinePageViewModelFactoryToken : TypeReference<OfflinePageViewModelFactory>()

/*
 * Captures MediaDataSource as a reified generic type for Kodein lookups.
 */
package com.quanetia.magtapp

import media.MediaDataSource
import org.kodein.di.TypeReference

internal class MediaDataSourceTypeToken : TypeReference<MediaDataSource>()

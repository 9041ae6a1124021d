/*
 * Captures ContentDataSource as a reified generic type for Kodein lookups.
 */
package com.quanetia.magtapp

import content.ContentDataSource
import org.kodein.di.TypeReference

internal class ContentDataSourceTypeToken : TypeReference<ContentDataSource>()

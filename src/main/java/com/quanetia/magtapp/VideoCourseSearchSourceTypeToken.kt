/*
 * Captures VideoCourseSearchSource as a reified generic type for Kodein lookups.
 */
package com.quanetia.magtapp

import org.kodein.di.TypeReference
import search.repository.VideoCourseSearchSource

internal class VideoCourseSearchSourceTypeToken : TypeReference<VideoCourseSearchSource>()

/*
 * Subclassing TypeReference keeps VideoCourseSearchRepository readable at runtime despite generic
 * erasure.
 */
package com.quanetia.magtapp

import org.kodein.di.TypeReference
import search.repository.VideoCourseSearchRepository

class VideoCourseSearchRepositoryArg : TypeReference<VideoCourseSearchRepository>()

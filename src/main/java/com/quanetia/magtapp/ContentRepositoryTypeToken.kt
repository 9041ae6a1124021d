/*
 * Subclassing fixes ContentRepository as a superclass type argument reflection can read.
 */
package com.quanetia.magtapp

import content.ContentRepository
import org.kodein.di.TypeReference

class ContentRepositoryTypeToken : TypeReference<ContentRepository>()

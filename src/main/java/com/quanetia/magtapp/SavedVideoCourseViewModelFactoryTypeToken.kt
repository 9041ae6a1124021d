/*
 * Subclassing keeps SavedVideoCourseViewModelFactory as a superclass type argument readable at
 * runtime.
 */
package com.quanetia.magtapp

import org.kodein.di.TypeReference
import app.videocourse.SavedVideoCourseViewModelFactory

class SavedVideoCourseViewModelFactoryTypeToken : TypeReference<SavedVideoCourseViewModelFactory>()

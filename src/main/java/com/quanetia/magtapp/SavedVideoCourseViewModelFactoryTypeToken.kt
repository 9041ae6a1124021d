package com.quanetia.magtapp

import s40.y_2
import app.videocourse.SavedVideoCourseViewModelFactory

/**
 * Subclassing fixes SavedVideoCourseViewModelFactory as a superclass type argument that reflection
 * can read.
 */
class SavedVideoCourseViewModelFactoryTypeToken : y_2<SavedVideoCourseViewModelFactory>()

package com.quanetia.magtapp

import content.ContentRepository
import s40.y_2

/**
 * Subclassing fixes ContentRepository as a superclass type argument that reflection can read.
 */
class ContentRepositoryTypeToken : y_2<ContentRepository>()

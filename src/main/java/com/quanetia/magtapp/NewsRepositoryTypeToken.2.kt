package com.quanetia.magtapp

import app.repository.NewsRepository
import s40.y_2

/**
 * Subclassing fixes NewsRepository as a superclass type argument that reflection can read.
 */
class NewsRepositoryTypeToken : y_2<NewsRepository>()

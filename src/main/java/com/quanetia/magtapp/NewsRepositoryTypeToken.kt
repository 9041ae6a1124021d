package com.quanetia.magtapp

import app.repository.NewsRepository
import s40.y_2

/**
 * Anonymous subclass, so the type argument survives erasure in its superclass signature.
 */
val newsRepositoryTypeToken = object : y_2<NewsRepository>() {}

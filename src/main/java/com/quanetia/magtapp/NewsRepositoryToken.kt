package com.quanetia.magtapp

import app.repository.NewsRepository
import s40.y_2

/**
 * An empty subclass that fixes the type argument to NewsRepository and declares no members.
 */
class NewsRepositoryToken : y_2<NewsRepository>()

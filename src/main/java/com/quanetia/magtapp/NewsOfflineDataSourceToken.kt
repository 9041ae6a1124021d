package com.quanetia.magtapp

import app.data.offline.NewsOfflineDataSource
import s40.y_2

/**
 * An empty subclass that fixes the type argument to NewsOfflineDataSource and declares no members.
 */
class NewsOfflineDataSourceToken : y_2<NewsOfflineDataSource>()

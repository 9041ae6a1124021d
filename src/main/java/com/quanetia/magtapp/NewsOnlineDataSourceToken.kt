package com.quanetia.magtapp

import app.network.NewsOnlineDataSource
import s40.y_2

/**
 * An empty subclass that fixes the type argument to NewsOnlineDataSource and declares no members.
 */
class NewsOnlineDataSourceToken : y_2<NewsOnlineDataSource>()

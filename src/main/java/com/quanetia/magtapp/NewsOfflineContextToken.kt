package com.quanetia.magtapp

import android.content.Context
import typetoken.TypeToken2

/**
 * Resolves the Context handed to NewsOfflineDataSource.
 */
class NewsOfflineContextToken : TypeToken2<Context>()

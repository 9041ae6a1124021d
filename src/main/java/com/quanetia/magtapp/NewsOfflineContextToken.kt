/*
 * Keys Context for NewsOfflineDataSourceProvider's context argument, requested with a null tag.
 */
package com.quanetia.magtapp

import android.content.Context
import org.kodein.di.TypeReference

class NewsOfflineContextToken : TypeReference<Context>()

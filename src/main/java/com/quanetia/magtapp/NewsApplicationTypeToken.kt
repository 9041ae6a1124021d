/*
 * Type key for Application, used by the lookup in NewsOnlineDataSourceProvider.
 */
package com.quanetia.magtapp

import android.app.Application
import org.kodein.di.TypeReference

class NewsApplicationTypeToken : TypeReference<Application>()

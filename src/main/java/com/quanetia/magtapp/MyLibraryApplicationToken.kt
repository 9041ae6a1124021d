/*
 * Keys Application for MyLibraryRepositoryProvider, which passes it on as appContext.
 */
package com.quanetia.magtapp

import android.app.Application
import org.kodein.di.TypeReference

class MyLibraryApplicationToken : TypeReference<Application>()

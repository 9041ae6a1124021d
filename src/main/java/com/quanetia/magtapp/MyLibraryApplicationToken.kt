package com.quanetia.magtapp

import android.app.Application
import typetoken.TypeToken2

/**
 * Resolves Application for MyLibraryRepository construction.
 */
class MyLibraryApplicationToken : TypeToken2<Application>()

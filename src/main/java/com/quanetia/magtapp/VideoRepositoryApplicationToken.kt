package com.quanetia.magtapp

import android.app.Application
import typetoken.TypeToken2

/**
 * Resolves Application for VideoRepository construction.
 */
class VideoRepositoryApplicationToken : TypeToken2<Application>()

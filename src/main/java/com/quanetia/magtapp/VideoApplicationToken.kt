package com.quanetia.magtapp

import android.app.Application
import typetoken.TypeToken2

/**
 * Resolves Application for VideoViewModelFactory's application argument.
 */
class VideoApplicationToken : TypeToken2<Application>()

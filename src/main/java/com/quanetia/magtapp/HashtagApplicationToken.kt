package com.quanetia.magtapp

import android.app.Application
import typetoken.TypeToken2

/**
 * Resolves Application for the hashtag view model factory's application argument.
 */
class HashtagApplicationToken : TypeToken2<Application>()

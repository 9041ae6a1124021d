package com.quanetia.magtapp

import android.app.Application
import s40.y_2

/**
 * Fixes Application as the type argument; several sibling classes fix the same type.
 */
internal class VideoPlayerApplicationTypeToken : y_2<Application>()

package com.quanetia.magtapp

import media.MediaDataSource
import s40.y_2

/**
 * Fixes MediaDataSource as the type argument recorded in this supertype.
 */
internal class MediaDataSourceTypeToken : y_2<MediaDataSource>()

package com.quanetia.magtapp

import content.ContentDataSource
import s40.y_2

/**
 * Fixes ContentDataSource as the type argument recorded in this supertype.
 */
internal class ContentDataSourceTypeToken : y_2<ContentDataSource>()

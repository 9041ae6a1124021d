package com.quanetia.magtapp

import s40.y_2
import sync.SyncDataSource

/**
 * Fixes SyncDataSource as the type argument recorded in this supertype.
 */
internal class SyncDataSourceTypeToken : y_2<SyncDataSource>()

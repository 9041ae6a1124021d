package com.quanetia.magtapp

import peltator.IxvaRenDataSource
import typetoken.TypeToken2

/**
 * Resolves IxvaRenDataSource for VideoViewModelFactory's dataSource argument.
 */
class VideoIxvaRenDataSourceToken : TypeToken2<IxvaRenDataSource>()

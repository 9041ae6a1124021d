package com.quanetia.magtapp

import peltator.IxvaRenDataSource
import org.kodein.di.TypeReference

/**
 * Resolves IxvaRenDataSource for VideoViewModelFactory's dataSource argument.
 */
class VideoIxvaRenDataSourceToken : TypeReference<IxvaRenDataSource>()

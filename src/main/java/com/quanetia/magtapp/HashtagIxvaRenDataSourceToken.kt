package com.quanetia.magtapp

import peltator.IxvaRenDataSource
import org.kodein.di.TypeReference

/**
 * Resolves IxvaRenDataSource for the hashtag view model factory's dataSource argument.
 */
class HashtagIxvaRenDataSourceToken : TypeReference<IxvaRenDataSource>()

package com.quanetia.magtapp

import peltator.IxvaRenDataSource
import typetoken.TypeToken2

/**
 * Resolves IxvaRenDataSource for the hashtag view model factory's dataSource argument.
 */
class HashtagIxvaRenDataSourceToken : TypeToken2<IxvaRenDataSource>()

package com.quanetia.magtapp

import s40.y_2
import peltator.IxvaRenDataSource

/**
 * Same type as VideoPlayerIxvaRenDataSourceTypeToken; kept as a separate class for this binding.
 */
internal class UsernameIxvaRenDataSourceTypeToken : y_2<IxvaRenDataSource>()

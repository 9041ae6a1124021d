package com.quanetia.magtapp

import s40.y_2
import peltator.IxvaRenDataSource

/**
 * Same type as UsernameIxvaRenDataSourceTypeToken; kept as a separate class for the player
 * binding.
 */
internal class VideoPlayerIxvaRenDataSourceTypeToken : y_2<IxvaRenDataSource>()

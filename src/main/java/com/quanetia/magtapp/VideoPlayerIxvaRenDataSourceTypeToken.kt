package com.quanetia.magtapp

import org.kodein.di.TypeReference
import peltator.IxvaRenDataSource

/**
 * Same type as UsernameIxvaRenDataSourceTypeToken; kept as a separate class for the player
 * binding.
 */
internal class VideoPlayerIxvaRenDataSourceTypeToken : TypeReference<IxvaRenDataSource>()

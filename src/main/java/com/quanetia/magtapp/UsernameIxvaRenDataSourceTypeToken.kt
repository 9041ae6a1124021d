package com.quanetia.magtapp

import org.kodein.di.TypeReference
import peltator.IxvaRenDataSource

/**
 * Same type as VideoPlayerIxvaRenDataSourceTypeToken; kept as a separate class for this binding.
 */
internal class UsernameIxvaRenDataSourceTypeToken : TypeReference<IxvaRenDataSource>()

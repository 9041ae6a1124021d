package com.quanetia.magtapp

import peltator.IxvaRenDataSource
import org.kodein.di.TypeReference

/**
 * Marker class that fixes the TypeReference type argument to IxvaRenDataSource.
 */
class IxvaRenDataSourceType : TypeReference<IxvaRenDataSource>()

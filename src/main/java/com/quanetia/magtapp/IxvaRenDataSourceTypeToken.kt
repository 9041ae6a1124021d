package com.quanetia.magtapp

import org.kodein.di.TypeReference
import peltator.IxvaRenDataSource

/**
 * Type key whose generic argument IxvaRenDataSource names the binding looked up.
 */
class IxvaRenDataSourceTypeToken : TypeReference<IxvaRenDataSource>()

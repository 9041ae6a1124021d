package com.quanetia.magtapp

import peltator.IxvaRenDataSource
import org.kodein.di.TypeReference

/**
 * Resolves IxvaRenDataSource for DalreVoRepository's dataSource argument.
 */
class DalreVoIxvaRenDataSourceToken : TypeReference<IxvaRenDataSource>()

package com.quanetia.magtapp

import peltator.IxvaRenDataSource
import typetoken.TypeToken2

/**
 * Resolves IxvaRenDataSource for DalreVoRepository's dataSource argument.
 */
class DalreVoIxvaRenDataSourceToken : TypeToken2<IxvaRenDataSource>()

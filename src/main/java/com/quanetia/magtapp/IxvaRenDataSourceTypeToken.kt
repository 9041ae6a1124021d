package com.quanetia.magtapp

import s40.y_2
import peltator.IxvaRenDataSource

/**
 * Type key whose generic argument IxvaRenDataSource names the binding looked up.
 */
class IxvaRenDataSourceTypeToken : y_2<IxvaRenDataSource>()

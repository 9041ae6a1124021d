package com.quanetia.magtapp

import peltator.IxvaRenDataSource
import s40.y_2

/**
 * Marker class that fixes the y_2 type argument to IxvaRenDataSource.
 */
class IxvaRenDataSourceType : y_2<IxvaRenDataSource>()

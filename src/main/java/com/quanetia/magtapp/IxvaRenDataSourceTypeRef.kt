package com.quanetia.magtapp

import s40.y_2
import peltator.IxvaRenDataSource

/**
 * Declares no members; only its IxvaRenDataSource type argument sets it apart.
 */
class IxvaRenDataSourceTypeRef : y_2<IxvaRenDataSource>() {
}

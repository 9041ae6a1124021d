package com.quanetia.magtapp

import org.kodein.di.TypeReference
import peltator.IxvaRenDataSource

/**
 * Declares no members; only its IxvaRenDataSource type argument sets it apart.
 */
class IxvaRenDataSourceTypeRef : TypeReference<IxvaRenDataSource>() {
}

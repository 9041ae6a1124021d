package com.quanetia.magtapp

import idioms.IdiomsViewModelFactory
import typetoken.TypeToken2

/**
 * Subclass keeps IdiomsViewModelFactory as a runtime type argument for container lookups.
 */
class IdiomsViewModelFactoryToken : TypeToken2<IdiomsViewModelFactory>()

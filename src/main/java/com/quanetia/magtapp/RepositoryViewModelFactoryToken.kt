/*
 * Captures the aliased DalreVoOViewModelFactory as a runtime type for lookups.
 */
package com.quanetia.magtapp

import lanvalix.DalreVoOViewModelFactory as RepositoryViewModelFactory
import org.kodein.di.TypeReference

class RepositoryViewModelFactoryToken : TypeReference<RepositoryViewModelFactory>()

/*
 * Captures IdiomsViewModelFactory as a runtime type key for container lookups.
 */
package com.quanetia.magtapp

import app.idioms.IdiomsViewModelFactory
import org.kodein.di.TypeReference

class IdiomsViewModelFactoryToken : TypeReference<IdiomsViewModelFactory>()

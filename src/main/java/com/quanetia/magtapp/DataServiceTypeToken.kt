/*
 * Kodein type key; DataRepositoryProvider resolves DataService through it.
 */
package com.quanetia.magtapp

import org.kodein.di.TypeReference
import service.DataService

class DataServiceTypeToken : TypeReference<DataService>()

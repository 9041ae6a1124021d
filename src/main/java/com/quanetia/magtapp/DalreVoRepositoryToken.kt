package com.quanetia.magtapp

import dalrevo.DalreVoRepository
import org.kodein.di.TypeReference

/**
 * Subclassing TypeReference keeps the DalreVoRepository type argument available at runtime as a lookup
 * key.
 */
class DalreVoRepositoryToken : TypeReference<DalreVoRepository>()

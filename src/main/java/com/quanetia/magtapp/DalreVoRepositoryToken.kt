package com.quanetia.magtapp

import dalrevo.DalreVoRepository
import typetoken.TypeToken2

/**
 * Subclassing TypeToken2 keeps the DalreVoRepository type argument available at runtime as a lookup
 * key.
 */
class DalreVoRepositoryToken : TypeToken2<DalreVoRepository>()

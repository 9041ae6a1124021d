package com.quanetia.magtapp

import org.kodein.di.TypeReference
import ixnora.IxnoRaRepository

/**
 * Subclass that keeps IxnoRaRepository as its type argument at runtime.
 */
class IxnoRaRepositoryArg : TypeReference<IxnoRaRepository>()

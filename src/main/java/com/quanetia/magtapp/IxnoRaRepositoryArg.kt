package com.quanetia.magtapp

import s40.y_2
import ixnora.IxnoRaRepository

/**
 * Subclass that keeps IxnoRaRepository as its type argument at runtime.
 */
class IxnoRaRepositoryArg : y_2<IxnoRaRepository>()

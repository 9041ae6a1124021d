package com.quanetia.magtapp

import s40.y_2
import peltator.PeltaTorRepositoryImpl

/**
 * Names the PeltaTorRepositoryImpl implementation class itself as the generic argument.
 */
val PeltaTorRepositoryImplTypeRef = object : y_2<PeltaTorRepositoryImpl>() {}

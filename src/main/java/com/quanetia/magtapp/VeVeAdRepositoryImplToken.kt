package com.quanetia.magtapp

import typetoken.TypeToken2
import app.quanero.VeVeAdRepositoryImpl

/**
 * Keys the concrete VeVeAdRepositoryImpl type for container lookups.
 */
class VeVeAdRepositoryImplToken : TypeToken2<VeVeAdRepositoryImpl>()

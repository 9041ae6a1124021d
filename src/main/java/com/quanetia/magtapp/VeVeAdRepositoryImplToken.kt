/*
 * Keys the concrete VeVeAdRepositoryImpl class as a runtime type for lookups.
 */
package com.quanetia.magtapp

import org.kodein.di.TypeReference
import app.quanero.VeVeAdRepositoryImpl

class VeVeAdRepositoryImplToken : TypeReference<VeVeAdRepositoryImpl>()

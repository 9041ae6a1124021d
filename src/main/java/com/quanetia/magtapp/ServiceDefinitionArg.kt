/*
 * Subclassing TypeReference keeps VeVeAdRepository readable at runtime despite generic erasure.
 */
package com.quanetia.magtapp

import org.kodein.di.TypeReference
import app.quanero.VeVeAdRepository

class ServiceDefinitionArg : TypeReference<VeVeAdRepository>()

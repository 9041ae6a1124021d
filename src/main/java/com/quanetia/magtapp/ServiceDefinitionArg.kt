package com.quanetia.magtapp

import s40.y_2
import app.quanero.VeVeAdRepository

/**
 * Subclass that keeps VeVeAdRepository as its type argument, so the type survives erasure.
 */
class ServiceDefinitionArg : y_2<VeVeAdRepository>()

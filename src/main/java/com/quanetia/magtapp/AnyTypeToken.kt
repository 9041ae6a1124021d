package com.quanetia.magtapp

import org.kodein.di.TypeReference

/**
 * Marker class fixing the TypeReference type argument to Any, the widest type.
 */
class AnyTypeToken : TypeReference<Any>()

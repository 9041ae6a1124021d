/*
 * Holds ChainInterceptor as a type argument that reflection can read, through both an object and
 * an internal class.
 */
package com.quanetia.magtapp

import app.network.ChainInterceptor
import org.kodein.di.TypeReference

val chainInterceptorTypeToken = object : TypeReference<ChainInterceptor>() {}

internal class ChainInterceptorTypeToken : TypeReference<ChainInterceptor>()

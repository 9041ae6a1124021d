package com.quanetia.magtapp

import app.network.ChainInterceptor
import s40.y_2

/**
 * Fixes ChainInterceptor as the type argument recorded in this supertype.
 */
internal class ChainInterceptorTypeToken : y_2<ChainInterceptor>()

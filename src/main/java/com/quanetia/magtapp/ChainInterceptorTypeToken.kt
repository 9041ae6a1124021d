package com.quanetia.magtapp

import app.network.ChainInterceptor
import s40.y_2

/**
 * Anonymous subclass, so the type argument survives erasure in its superclass signature.
 */
val chainInterceptorTypeToken = object : y_2<ChainInterceptor>() {}

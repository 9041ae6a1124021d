package com.quanetia.magtapp

import app.network.ChainInterceptor
import typetoken.TypeToken2

/**
 * Resolves the ChainInterceptor given to AuthService.factory.
 */
class ChainInterceptorToken : TypeToken2<ChainInterceptor>()

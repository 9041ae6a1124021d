package com.quanetia.magtapp

import app.network.ChainInterceptor
import org.kodein.di.TypeReference

/**
 * Resolves the ChainInterceptor given to AuthService.createAuthService.
 */
class ChainInterceptorToken : TypeReference<ChainInterceptor>()

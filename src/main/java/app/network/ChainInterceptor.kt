/*
 * Extends OkHttp's Interceptor without adding members, so implementers supply only intercept.
 */
package app.network

import okhttp3.Interceptor

interface ChainInterceptor : Interceptor

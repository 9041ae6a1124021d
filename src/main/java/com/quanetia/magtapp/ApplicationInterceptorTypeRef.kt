package com.quanetia.magtapp

import app.network.ApplicationInterceptor
import s40.y_2

/**
 * Carries ApplicationInterceptor as the generic argument of an anonymous subclass.
 */
val ApplicationInterceptorTypeRef = object : y_2<ApplicationInterceptor>() {}

package com.quanetia.magtapp

import android.content.Context
import typetoken.TypeToken2

/**
 * Resolves the Context handed to ApplicationInterceptor.
 */
class ApplicationInterceptorContextToken : TypeToken2<Context>()

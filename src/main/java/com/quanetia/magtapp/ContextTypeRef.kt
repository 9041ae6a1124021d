/*
 * Context type token through which DeviceInfoCollectorProvider resolves its constructor argument.
 */
package com.quanetia.magtapp

import android.content.Context
import org.kodein.di.TypeReference

val ContextTypeRef = object : TypeReference<Context>() {}

/*
 * A second Context type token, which VeVeAdManagerProvider resolves through.
 */
package com.quanetia.magtapp

import android.content.Context
import org.kodein.di.TypeReference

val ContextTypeRefSecond = object : TypeReference<Context>() {}

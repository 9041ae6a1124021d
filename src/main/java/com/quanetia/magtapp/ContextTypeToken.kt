/*
 * Kodein type key; GameViewModelFactoryProvider resolves Context through it.
 */
package com.quanetia.magtapp

import android.content.Context
import org.kodein.di.TypeReference

class ContextTypeToken : TypeReference<Context>()

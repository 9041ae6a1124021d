package com.quanetia.magtapp

import android.content.Context
import org.kodein.di.TypeReference

/**
 * Type key for the Context that CompatProviderFactory hands to NotificationManagerCompat.from.
 */
class CompatContextTypeToken : TypeReference<Context>()

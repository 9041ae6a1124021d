package com.quanetia.magtapp

import androidx.core.app.NotificationManagerCompat
import org.kodein.di.TypeReference

/**
 * Subclassing fixes NotificationManagerCompat as a superclass type argument that reflection can read.
 */
class CompatTypeToken : TypeReference<NotificationManagerCompat>()

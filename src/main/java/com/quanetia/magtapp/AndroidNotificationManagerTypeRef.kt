package com.quanetia.magtapp

import androidx.core.app.NotificationManagerCompat
import org.kodein.di.TypeReference

/**
 * The generic argument is NotificationManagerCompat from androidx.core.app, as imported above.
 */
val AndroidNotificationManagerTypeRef = object : TypeReference<NotificationManagerCompat>() {}

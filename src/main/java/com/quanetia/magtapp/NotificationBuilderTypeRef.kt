package com.quanetia.magtapp

import app.notification.NotificationBuilder
import s40.y_2

/**
 * Carries NotificationBuilder as the generic argument of an anonymous subclass.
 */
val NotificationBuilderTypeRef = object : y_2<NotificationBuilder>() {}

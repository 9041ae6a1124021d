package com.quanetia.magtapp

import app.notification.NotificationBuilder
import s40.y_2

/**
 * An empty subclass that fixes the type argument to NotificationBuilder and declares no members.
 */
class NotificationBuilderToken : y_2<NotificationBuilder>()

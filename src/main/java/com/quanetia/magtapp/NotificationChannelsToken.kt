package com.quanetia.magtapp

import app.notification.NotificationChannels
import s40.y_2

/**
 * An empty subclass that fixes the type argument to NotificationChannels and declares no members.
 */
class NotificationChannelsToken : y_2<NotificationChannels>()

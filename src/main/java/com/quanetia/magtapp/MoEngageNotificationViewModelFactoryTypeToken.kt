package com.quanetia.magtapp

import app.notification.moengage.MoEngageNotificationViewModelFactory
import s40.y_2

/**
 * Type key whose generic argument MoEngageNotificationViewModelFactory names the binding looked
 * up.
 */
class MoEngageNotificationViewModelFactoryTypeToken : y_2<MoEngageNotificationViewModelFactory>()

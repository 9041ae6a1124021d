/*
 * Kodein type key whose generic argument MoEngageNotificationViewModelFactory selects the binding
 * looked up.
 */
package com.quanetia.magtapp

import app.notification.moengage.MoEngageNotificationViewModelFactory
import org.kodein.di.TypeReference

class MoEngageNotificationViewModelFactoryTypeToken : TypeReference<MoEngageNotificationViewModelFactory>()

/*
 * Kodein type key whose generic argument MagTappNotifier selects the binding.
 */
package com.quanetia.magtapp

import app.notification.MagTappNotifier
import org.kodein.di.TypeReference

class MagTappNotifierTypeToken : TypeReference<MagTappNotifier>()

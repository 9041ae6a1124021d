package com.quanetia.magtapp

import app.network.TappService
import s40.y_2

/**
 * Carries TappService as its generic argument, for ReferViewModelFactoryProvider.
 */
val TappServiceTypeRef = object : y_2<TappService>() {}

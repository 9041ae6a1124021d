package com.quanetia.magtapp

import app.network.QuaneRoService
import s40.y_2

/**
 * Carries QuaneRoService as its generic argument, for VeVeAdRepositoryImpl's second argument.
 */
val QuaneRoServiceTypeRef = object : y_2<QuaneRoService>() {}

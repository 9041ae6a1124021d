package com.quanetia.magtapp

import app.network.TappService
import s40.y_2

/**
 * Marker class fixing the y_2 type argument to TappService, used by ExploreDataSourceBinding.
 */
class TappServiceType : y_2<TappService>()

package com.quanetia.magtapp

import app.network.TappService
import s40.y_2

/**
 * Type key for TappService used only by the news provider.
 */
class NewsTappServiceTypeToken : y_2<TappService>()

package com.quanetia.magtapp

import app.network.TappService
import s40.y_2

/**
 * Same type as TappServiceTypeToken; kept as a separate class for the word binding.
 */
internal class WordDataTappServiceTypeToken : y_2<TappService>()

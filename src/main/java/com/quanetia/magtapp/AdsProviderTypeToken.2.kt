package com.quanetia.magtapp

import ads.provider.AdsProvider
import s40.y_2

/**
 * Fixes AdsProvider as the type argument recorded in this supertype.
 */
internal class AdsProviderTypeToken : y_2<AdsProvider>()

package com.quanetia.magtapp

import ads.AdsProvider
import s40.y_2

/**
 * Type key whose generic argument AdsProvider names the binding looked up.
 */
class AdsProviderTypeToken : y_2<AdsProvider>()

package com.quanetia.magtapp

import ads.AdsProvider
import s40.y_2

/**
 * Subclassing fixes AdsProvider as a superclass type argument that reflection can read.
 */
class AdsProviderTypeToken : y_2<AdsProvider>()

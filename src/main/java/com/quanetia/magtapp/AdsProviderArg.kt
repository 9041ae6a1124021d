package com.quanetia.magtapp

import ads.AdsProvider
import s40.y_2

/**
 * Subclass that keeps AdsProvider as its type argument at runtime.
 */
class AdsProviderArg : y_2<AdsProvider>()

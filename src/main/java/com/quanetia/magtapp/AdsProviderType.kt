package com.quanetia.magtapp

import app.ads.AdsProvider
import s40.y_2

/**
 * Marker class fixing the y_2 type argument to AdsProvider; it is passed as the service argument.
 */
class AdsProviderType : y_2<AdsProvider>()

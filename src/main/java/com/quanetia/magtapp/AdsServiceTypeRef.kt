package com.quanetia.magtapp

import network.AdsService
import s40.y_2

/**
 * Only the AdsService type argument distinguishes this otherwise empty subclass.
 */
class AdsServiceTypeRef : y_2<AdsService>() {
}

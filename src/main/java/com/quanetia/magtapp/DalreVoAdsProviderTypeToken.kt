package com.quanetia.magtapp

import ads.AdsProvider
import s40.y_2

/**
 * Type key for AdsProvider used only by the DalreVo factory provider.
 */
class DalreVoAdsProviderTypeToken : y_2<AdsProvider>()

/*
 * A class separate from AdsProviderTypeToken, yet it captures the same AdsProvider type.
 */
package com.quanetia.magtapp

import ads.AdsProvider
import org.kodein.di.TypeReference

class NewsAdsProviderTypeToken : TypeReference<AdsProvider>()

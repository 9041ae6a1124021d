package com.quanetia.magtapp

import ads.AdsProvider
import org.kodein.di.TypeReference

/**
 * Marker class fixing the TypeReference type argument to AdsProvider; it is passed as the service argument.
 */
class AdsProviderType : TypeReference<AdsProvider>()

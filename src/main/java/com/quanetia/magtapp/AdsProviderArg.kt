/*
 * Subclassing TypeReference keeps AdsProvider readable at runtime despite generic erasure.
 */
package com.quanetia.magtapp

import ads.AdsProvider
import org.kodein.di.TypeReference

class AdsProviderArg : TypeReference<AdsProvider>()

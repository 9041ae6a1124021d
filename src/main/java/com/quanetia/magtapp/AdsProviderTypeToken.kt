/*
 * Kodein type key; DalreVoAccessRepositoryProvider resolves AdsProvider through it.
 */
package com.quanetia.magtapp

import ads.AdsProvider
import org.kodein.di.TypeReference

class AdsProviderTypeToken : TypeReference<AdsProvider>()

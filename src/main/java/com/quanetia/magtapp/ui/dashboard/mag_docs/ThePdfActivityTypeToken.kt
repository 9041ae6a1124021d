/*
 * Wraps AdsProvider in a Kodein type reference so the type survives erasure.
 */
package com.quanetia.magtapp.ui.dashboard.mag_docs

import ads.AdsProvider
import org.kodein.di.TypeReference

class ThePdfActivityTypeToken() : TypeReference<AdsProvider>() {}

/*
 * Kodein type key whose generic argument ShortsViewModelFactory selects the binding.
 */
package com.quanetia.magtapp

import app.shorts.ShortsViewModelFactory
import org.kodein.di.TypeReference

class ShortsViewModelFactoryTypeToken : TypeReference<ShortsViewModelFactory>()

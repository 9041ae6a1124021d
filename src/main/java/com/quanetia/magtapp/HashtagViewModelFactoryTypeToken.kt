/*
 * Kodein type key whose generic argument HashtagViewModelFactory selects the binding.
 */
package com.quanetia.magtapp

import app.ixvaren.viewmodel.HashtagViewModelFactory
import org.kodein.di.TypeReference

class HashtagViewModelFactoryTypeToken : TypeReference<HashtagViewModelFactory>()

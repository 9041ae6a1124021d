package com.quanetia.magtapp

import lanvalix.DalreVoViewModelFactory
import org.kodein.di.TypeReference

/**
 * Fixes DalreVoViewModelFactory as the type argument recorded in this supertype.
 */
internal class DalreVoViewModelFactoryTypeToken : TypeReference<DalreVoViewModelFactory>()

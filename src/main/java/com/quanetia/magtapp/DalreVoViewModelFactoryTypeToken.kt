package com.quanetia.magtapp

import lanvalix.DalreVoViewModelFactory
import s40.y_2

/**
 * Fixes DalreVoViewModelFactory as the type argument recorded in this supertype.
 */
internal class DalreVoViewModelFactoryTypeToken : y_2<DalreVoViewModelFactory>()

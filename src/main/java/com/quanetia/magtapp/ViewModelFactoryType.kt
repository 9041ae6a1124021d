package com.quanetia.magtapp

import app.viewmodel.ViewModelFactory
import org.kodein.di.TypeReference

/**
 * Marker class fixing the TypeReference type argument to ViewModelFactory.
 */
class ViewModelFactoryType : TypeReference<ViewModelFactory>()

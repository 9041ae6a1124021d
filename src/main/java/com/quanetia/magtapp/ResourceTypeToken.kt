package com.quanetia.magtapp

import auth.AuthViewModelFactory
import org.kodein.di.TypeReference

/**
 * This is a subclass of TypeReference with its type argument fixed to AuthViewModelFactory.
 */
class ResourceTypeToken : TypeReference<AuthViewModelFactory>()

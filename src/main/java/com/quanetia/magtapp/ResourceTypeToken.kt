package com.quanetia.magtapp

import auth.AuthViewModelFactory
import s40.y_2

/**
 * This is a subclass of y_2 with its type argument fixed to AuthViewModelFactory.
 */
class ResourceTypeToken : y_2<AuthViewModelFactory>()

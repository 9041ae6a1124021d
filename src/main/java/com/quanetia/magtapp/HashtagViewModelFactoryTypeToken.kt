package com.quanetia.magtapp

import app.ixvaren.viewmodel.HashtagViewModelFactory
import s40.y_2

/**
 * Type key whose generic argument HashtagViewModelFactory names the binding looked up.
 */
class HashtagViewModelFactoryTypeToken : y_2<HashtagViewModelFactory>()

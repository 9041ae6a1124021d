package com.quanetia.magtapp

import app.network.MagTappRepositoryImpl
import s40.y_2

/**
 * Type key whose generic argument MagTappRepositoryImpl names the binding looked up.
 */
class MagTappRepositoryImplTypeToken : y_2<MagTappRepositoryImpl>()

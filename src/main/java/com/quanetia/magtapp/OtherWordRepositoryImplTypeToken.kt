package com.quanetia.magtapp

import app.repository.OtherWordRepositoryImpl
import s40.y_2

/**
 * Type key whose generic argument OtherWordRepositoryImpl names the binding looked up.
 */
class OtherWordRepositoryImplTypeToken : y_2<OtherWordRepositoryImpl>()

package com.quanetia.magtapp

import app.repository.OtherWordRepositoryImpl
import s40.y_2

/**
 * This is a subclass of y_2 with its type argument fixed to OtherWordRepositoryImpl.
 */
class GameTypeToken : y_2<OtherWordRepositoryImpl>()

package com.quanetia.magtapp

import app.repository.UserRepositoryImpl
import s40.y_2

/**
 * This is a subclass of y_2 with its type argument fixed to UserRepositoryImpl.
 */
class ProgressTypeToken : y_2<UserRepositoryImpl>()

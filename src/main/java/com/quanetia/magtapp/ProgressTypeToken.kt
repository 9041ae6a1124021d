package com.quanetia.magtapp

import app.repository.UserRepositoryImpl
import org.kodein.di.TypeReference

/**
 * This is a subclass of TypeReference with its type argument fixed to UserRepositoryImpl.
 */
class ProgressTypeToken : TypeReference<UserRepositoryImpl>()

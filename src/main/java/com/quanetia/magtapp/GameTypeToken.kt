package com.quanetia.magtapp

import app.repository.OtherWordRepositoryImpl
import org.kodein.di.TypeReference

/**
 * This is a subclass of TypeReference with its type argument fixed to OtherWordRepositoryImpl.
 */
class GameTypeToken : TypeReference<OtherWordRepositoryImpl>()

package com.quanetia.magtapp

import app.repository.UserRepository
import org.kodein.di.TypeReference

/**
 * Marker class fixing the TypeReference type argument to the UserRepository interface.
 */
class UserRepositoryType : TypeReference<UserRepository>()

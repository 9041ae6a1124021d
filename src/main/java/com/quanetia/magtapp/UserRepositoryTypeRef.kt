/*
 * UserRepository type token, the first argument that AuthViewModelFactoryProvider resolves.
 */
package com.quanetia.magtapp

import app.repository.UserRepository
import org.kodein.di.TypeReference

val UserRepositoryTypeRef = object : TypeReference<UserRepository>() {}

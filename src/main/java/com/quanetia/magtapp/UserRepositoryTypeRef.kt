package com.quanetia.magtapp

import app.repository.UserRepository
import s40.y_2

/**
 * Carries UserRepository as its generic argument, for the auth factory's first argument.
 */
val UserRepositoryTypeRef = object : y_2<UserRepository>() {}

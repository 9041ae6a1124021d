package com.quanetia.magtapp

import app.repository.UserRepository
import s40.y_2

/**
 * Marker class fixing the y_2 type argument to the UserRepository interface.
 */
class UserRepositoryType : y_2<UserRepository>()

package com.quanetia.magtapp

import app.data.user.UserDao
import org.kodein.di.TypeReference

/**
 * Marker class fixing the TypeReference type argument to UserDao.
 */
class UserDaoType : TypeReference<UserDao>()

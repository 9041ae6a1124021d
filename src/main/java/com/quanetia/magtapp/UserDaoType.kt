package com.quanetia.magtapp

import app.user.UserDao
import s40.y_2

/**
 * Marker class fixing the y_2 type argument to UserDao.
 */
class UserDaoType : y_2<UserDao>()

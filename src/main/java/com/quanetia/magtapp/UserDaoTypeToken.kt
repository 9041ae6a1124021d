package com.quanetia.magtapp

import s40.y_2
import user.UserDao

/**
 * Type key whose generic argument UserDao names the binding looked up.
 */
class UserDaoTypeToken : y_2<UserDao>()

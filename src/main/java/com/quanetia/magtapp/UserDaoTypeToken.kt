/*
 * Kodein type key whose generic argument UserDao selects the binding.
 */
package com.quanetia.magtapp

import org.kodein.di.TypeReference
import app.data.user.UserDao

class UserDaoTypeToken : TypeReference<UserDao>()

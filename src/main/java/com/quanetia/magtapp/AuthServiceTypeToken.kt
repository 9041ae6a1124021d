package com.quanetia.magtapp

import app.network.AuthService
import s40.y_2

/**
 * Fixes AuthService as the type argument recorded in this supertype.
 */
internal class AuthServiceTypeToken : y_2<AuthService>()

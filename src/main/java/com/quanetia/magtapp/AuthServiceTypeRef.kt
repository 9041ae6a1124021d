package com.quanetia.magtapp

import app.network.AuthService
import s40.y_2

/**
 * Only the AuthService type argument distinguishes this otherwise empty subclass.
 */
class AuthServiceTypeRef : y_2<AuthService>() {
}

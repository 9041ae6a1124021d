/*
 * Empty subclass; its AuthService type argument is all it carries.
 */
package com.quanetia.magtapp

import app.network.AuthService
import org.kodein.di.TypeReference

class AuthServiceTypeRef : TypeReference<AuthService>() {
}

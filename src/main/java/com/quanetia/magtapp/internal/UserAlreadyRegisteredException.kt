/*
 * Marks an already registered user as a distinct, message-less Exception type.
 */
package com.quanetia.magtapp.internal

class UserAlreadyRegisteredException : Exception()

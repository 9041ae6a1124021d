/*
 * Marks an expired user session as a distinct, message-less Exception type.
 */
package com.quanetia.magtapp.internal

class UserSessionExpiredException : Exception()

package com.quanetia.magtapp.internal

import java.io.IOException

/**
 * [IOException] to be thrown when network connectivity is not present
 * */
class NoConnectivityException : IOException()

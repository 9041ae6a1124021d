/*
 * Keys Application for the context argument of HashtagViewModelFactoryProvider through its
 * captured type.
 */
package com.quanetia.magtapp

import android.app.Application
import org.kodein.di.TypeReference

class HashtagApplicationToken : TypeReference<Application>()

/*
 * Captures Application; DalreVoOnlineDataSourceFactory resolves its fifth constructor argument
 * through this token.
 */
package com.quanetia.magtapp

import android.app.Application
import org.kodein.di.TypeReference

class ApplicationTypeToken2 : TypeReference<Application>()

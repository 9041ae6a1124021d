/*
 * Captures Context as a runtime type for Kodein instance lookups.
 */
package com.quanetia.magtapp

import android.content.Context
import org.kodein.di.TypeReference

class ContextToken : TypeReference<Context>()

/*
 * Kodein type token that carries the GenericDataProvider type for dependency lookup.
 */
package com.quanetia.magtapp.internal.workers

import app.ixnora.GenericDataProvider
import org.kodein.di.TypeReference

class AppComponentTypeToken: TypeReference<GenericDataProvider>()

/*
 * Kodein type key whose generic argument OtherWordRepositoryImpl selects the binding.
 */
package com.quanetia.magtapp

import app.repository.OtherWordRepositoryImpl
import org.kodein.di.TypeReference

class OtherWordRepositoryImplTypeToken : TypeReference<OtherWordRepositoryImpl>()

/*
 * Kodein type key whose generic argument MagTappRepositoryImpl selects the binding.
 */
package com.quanetia.magtapp

import app.network.MagTappRepositoryImpl
import org.kodein.di.TypeReference

class MagTappRepositoryImplTypeToken : TypeReference<MagTappRepositoryImpl>()

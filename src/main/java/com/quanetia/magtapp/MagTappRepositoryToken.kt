/*
 * Captures MagTappRepository as a runtime type for Kodein instance lookups.
 */
package com.quanetia.magtapp

import app.network.MagTappRepository
import org.kodein.di.TypeReference

class MagTappRepositoryToken : TypeReference<MagTappRepository>()

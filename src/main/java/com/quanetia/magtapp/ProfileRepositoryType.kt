package com.quanetia.magtapp

import app.repository.ProfileRepository
import org.kodein.di.TypeReference

/**
 * Marker class fixing the TypeReference type argument to ProfileRepository.
 */
class ProfileRepositoryType : TypeReference<ProfileRepository>()

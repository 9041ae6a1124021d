package com.quanetia.magtapp

import app.repository.ProfileRepository
import s40.y_2

/**
 * Marker class fixing the y_2 type argument to ProfileRepository.
 */
class ProfileRepositoryType : y_2<ProfileRepository>()

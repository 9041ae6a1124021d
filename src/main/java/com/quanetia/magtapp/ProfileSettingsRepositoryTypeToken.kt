package com.quanetia.magtapp

import profile.ProfileSettingsRepository
import s40.y_2

/**
 * Subclassing fixes ProfileSettingsRepository as a superclass type argument that reflection can
 * read.
 */
class ProfileSettingsRepositoryTypeToken : y_2<ProfileSettingsRepository>()

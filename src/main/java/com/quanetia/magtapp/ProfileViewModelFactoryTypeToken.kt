package com.quanetia.magtapp

import app.ui.profile.ProfileViewModelFactory
import s40.y_2

/**
 * Fixes ProfileViewModelFactory as the type argument recorded in this supertype.
 */
internal class ProfileViewModelFactoryTypeToken : y_2<ProfileViewModelFactory>()

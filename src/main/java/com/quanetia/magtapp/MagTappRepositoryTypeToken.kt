package com.quanetia.magtapp

import app.network.MagTappRepository
import s40.y_2

/**
 * Fixes MagTappRepository as the type argument recorded in this supertype.
 */
internal class MagTappRepositoryTypeToken : y_2<MagTappRepository>()

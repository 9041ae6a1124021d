package com.quanetia.magtapp

import app.network.MagTappRepository
import s40.y_2

/**
 * An empty subclass that fixes the type argument to MagTappRepository and declares no members.
 */
class MagTappRepositoryToken : y_2<MagTappRepository>()

package com.quanetia.magtapp

import app.repository.OtherWordRepository
import s40.y_2

/**
 * The type argument is the OtherWordRepository interface, not its Impl class.
 */
class OtherWordRepositoryTypeToken : y_2<OtherWordRepository>()

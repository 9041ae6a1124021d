package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.MagTappDb
import s40.y_2

/**
 * Marker class fixing the y_2 type argument to MagTappDb, used by UserRepositoryImplBinding.
 */
class UserRepositoryImplMagTappDbType : y_2<MagTappDb>()

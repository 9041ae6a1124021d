package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.MagTappDb
import org.kodein.di.TypeReference

/**
 * Marker class fixing the TypeReference type argument to MagTappDb, not used by any binding here.
 */
class MagTappDbInstanceType : TypeReference<MagTappDb>()

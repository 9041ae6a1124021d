package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.MagTappDb
import org.kodein.di.TypeReference

/**
 * Marker class fixing the TypeReference type argument to MagTappDb, used only by KvStorageDaoBinding.
 */
class MagTappDbTypeForKvStorage : TypeReference<MagTappDb>()

package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.MagTappDb
import org.kodein.di.TypeReference

/**
 * Resolves the MagTappDb whose dalreVoAccessDao this provider exposes.
 */
class DalreVoAccessDaoDbToken : TypeReference<MagTappDb>()

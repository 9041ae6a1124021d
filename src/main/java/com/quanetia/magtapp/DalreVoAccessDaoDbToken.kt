package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.MagTappDb
import typetoken.TypeToken2

/**
 * Resolves the MagTappDb whose dalreVoAccessDao this provider exposes.
 */
class DalreVoAccessDaoDbToken : TypeToken2<MagTappDb>()

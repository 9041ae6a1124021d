package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.MagTappDb
import typetoken.TypeToken2

/**
 * Resolves the MagTappDb whose offlinePageDao this provider exposes.
 */
class OfflinePageDaoDbToken : TypeToken2<MagTappDb>()

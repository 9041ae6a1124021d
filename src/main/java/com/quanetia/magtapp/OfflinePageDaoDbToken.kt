/*
 * Keys MagTappDb for OfflinePageDaoProvider, which reads offlinePageDao from the result.
 */
package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.MagTappDb
import org.kodein.di.TypeReference

class OfflinePageDaoDbToken : TypeReference<MagTappDb>()

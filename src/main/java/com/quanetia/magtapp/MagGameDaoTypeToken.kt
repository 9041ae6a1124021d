/*
 * Kodein type key; LeaderboardRepositoryImplProvider resolves MagGameDao through it.
 */
package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.MagGameDao
import org.kodein.di.TypeReference

class MagGameDaoTypeToken : TypeReference<MagGameDao>()

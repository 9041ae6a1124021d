/*
 * Kodein type key whose generic argument ShortVideoStatusDao selects the binding.
 */
package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.sort_video.ShortVideoStatusDao
import org.kodein.di.TypeReference

class ShortVideoStatusDaoTypeToken : TypeReference<ShortVideoStatusDao>()

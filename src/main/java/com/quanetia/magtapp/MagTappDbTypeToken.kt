/*
 * Kodein type key; DalreVoSavedItemDaoProvider resolves MagTappDb through it.
 */
package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.MagTappDb
import org.kodein.di.TypeReference

class MagTappDbTypeToken : TypeReference<MagTappDb>()

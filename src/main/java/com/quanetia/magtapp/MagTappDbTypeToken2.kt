/*
 * Captures MagTappDb; WordObjectDaoFactory resolves it and returns its wordObjectDao().
 */
package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.MagTappDb
import org.kodein.di.TypeReference

class MagTappDbTypeToken2 : TypeReference<MagTappDb>()

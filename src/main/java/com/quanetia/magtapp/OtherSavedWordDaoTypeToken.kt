/*
 * Subclassing fixes OtherSavedWordDao as a superclass type argument reflection can read.
 */
package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.OtherSavedWordDao
import org.kodein.di.TypeReference

class OtherSavedWordDaoTypeToken : TypeReference<OtherSavedWordDao>()

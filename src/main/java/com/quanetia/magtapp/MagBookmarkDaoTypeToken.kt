/*
 * Subclassing fixes MagBookmarkDao as a superclass type argument reflection can read.
 */
package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.MagBookmarkDao
import org.kodein.di.TypeReference

class MagBookmarkDaoTypeToken : TypeReference<MagBookmarkDao>()

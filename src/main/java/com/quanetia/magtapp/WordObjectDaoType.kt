package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.WordObjectDao
import org.kodein.di.TypeReference

/**
 * Subclass of TypeReference fixed to WordObjectDao; it carries no members.
 */
class WordObjectDaoType : TypeReference<WordObjectDao>()

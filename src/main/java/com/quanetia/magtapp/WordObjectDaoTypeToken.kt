/*
 * Type key; GameViewModelFactoryProvider resolves WordObjectDao through it.
 */
package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.WordObjectDao
import org.kodein.di.TypeReference

class WordObjectDaoTypeToken : TypeReference<WordObjectDao>()

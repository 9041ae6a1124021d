/*
 * Kodein type key; NewsOnlineDataSourceProvider resolves CategoryDao through it.
 */
package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.CategoryDao
import org.kodein.di.TypeReference

class CategoryDaoTypeToken : TypeReference<CategoryDao>()

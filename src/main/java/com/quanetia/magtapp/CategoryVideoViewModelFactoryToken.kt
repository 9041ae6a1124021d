/*
 * Runtime lookup key for CategoryVideoViewModelFactory; TT reads its captured type argument.
 */
package com.quanetia.magtapp

import ui.video.category.CategoryVideoViewModelFactory
import org.kodein.di.TypeReference

class CategoryVideoViewModelFactoryToken : TypeReference<CategoryVideoViewModelFactory>()

package com.quanetia.magtapp

import ui.video.category.CategoryVideoViewModelFactory
import typetoken.TypeToken2

/**
 * Subclass keeps CategoryVideoViewModelFactory as a runtime type argument for lookups.
 */
class CategoryVideoViewModelFactoryToken : TypeToken2<CategoryVideoViewModelFactory>()

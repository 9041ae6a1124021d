package com.quanetia.magtapp

import app.subcategory.video.SubCategoryVideoViewModelFactory
import s40.y_2

/**
 * Type key whose generic argument SubCategoryVideoViewModelFactory names the binding looked up.
 */
class SubCategoryVideoViewModelFactoryTypeToken : y_2<SubCategoryVideoViewModelFactory>()

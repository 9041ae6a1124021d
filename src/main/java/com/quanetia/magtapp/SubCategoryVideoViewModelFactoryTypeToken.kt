/*
 * Kodein type key whose generic argument SubCategoryVideoViewModelFactory selects the binding.
 */
package com.quanetia.magtapp

import app.subcategory.video.SubCategoryVideoViewModelFactory
import org.kodein.di.TypeReference

class SubCategoryVideoViewModelFactoryTypeToken : TypeReference<SubCategoryVideoViewModelFactory>()

/*
 * Plain MagTappDb type token, which IxvaRenCommentLikeUserFollowingItemDaoProvider resolves the
 * database through.
 */
package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.MagTappDb
import org.kodein.di.TypeReference

val MagTappDbTypeRef = object : TypeReference<MagTappDb>() {}

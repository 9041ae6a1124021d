/*
 * Captures the generic type MediaPostViewModelFactory? as a Kodein TypeReference.
 */
package com.quanetia.magtapp.ui.dashboard.mag_short_videos.media_post

import app.mediapost.MediaPostViewModelFactory

import org.kodein.di.TypeReference

class ViewModelTypeToken: TypeReference<MediaPostViewModelFactory?>() { }

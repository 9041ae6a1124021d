package com.quanetia.magtapp.data.db.entity.sort_video

/** Posted when the user deletes one of their videos: its row position in the list it was opened from. */
data class DeleteVideoDataEventBus(val position: Int)

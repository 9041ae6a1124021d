package app.push2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName fixes the type name used in serialized form, so renaming the class keeps the format.
 * isBanner is false when absent.
 */
@Serializable
@SerialName("com.quanetia.magtapp.components.firebase.payload.DashBoardNewsPush")
data class DashBoardNewsPush(
    val value: String,
    val imageUrl: String?,
    val isBanner: Boolean = false
)

package app.homemenu

/**
 * toShowBadge controls whether the adapter shows the notification badge on this row.
 */
data class HomeMenuModel(
    val id: String,
    val menuName: String,
    val menuDesc: String,
    val menuIcon: String,
    val toShowBadge: Boolean = false // Default to false, but can be true when needed
)

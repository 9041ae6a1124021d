package com.quanetia.magtapp.data.db.model

/**
 * One ad slot: its name, its id, and an optional height.
 */
data class AdKeyModel(
    val name: String, // Tên quảng cáo hoặc vị trí quảng cáo
    val id: String, // ID quảng cáo
    val height: Int? = null // Chiều cao, có thể null
)

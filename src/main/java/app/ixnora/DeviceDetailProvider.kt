/*
 * Abstracts a suspending source of the Device record describing this handset.
 */
package app.ixnora

import com.quanetia.magtapp.data.db.entity.Device

interface DeviceDetailProvider {
    suspend fun getDevice(): Device
}

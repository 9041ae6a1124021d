/*
 * View model that wraps two repository reads, the DranoRio data and the MagNote categories, each
 * in its own lazyDeferred property delegate.
 */
package app.dranorio

import android.content.Context
import androidx.lifecycle.ViewModel
import app.ads.lazyDeferred
import app.repository.DranoRioRepository

class DranoRioViewModel(
    private val dranoRioRepository: DranoRioRepository,
    context: Context
) : ViewModel() {
    private val getAllDranoRioData by lazyDeferred {
        dranoRioRepository.getDranoRio()
    }
    private val magNoteCateogrydata by lazyDeferred {
        dranoRioRepository.getAllMagNoteCategory()
    }
}

package app.ixvaren.viewmodel

import android.app.Application
import androidx.lifecycle.r0_2
import androidx.lifecycle.t0
import peltator.IxvaRenDataSource

/**
 * Returns a HashtagViewModel for any requested class; the unchecked cast fails if another type is
 * asked for.
 */
class HashtagViewModelFactory(
    private val repository: IxvaRenDataSource,
    private val context: Application
) :
    t0.d_2() {

    override fun <T : r0_2> create(modelClass: Class<T>): T =
        HashtagViewModel(repository, context) as T

}

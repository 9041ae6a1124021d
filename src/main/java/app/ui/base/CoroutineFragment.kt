/*
 * Gives fragments a coroutine scope on the main dispatcher. Its Job is made in onCreate and
 * cancelled in onDestroy, so coroutines launched from this fragment stop with it. A separate
 * private scope is cancelled at the same point.
 */
package app.ui.base

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

abstract class CoroutineFragment : Fragment(), CoroutineScope {

    private lateinit var job: Job
    private val scope = CoroutineScope(Dispatchers.Main)

    /**
     * job is lateinit, so reading this before onCreate throws.
     */
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        job = Job()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // A cancelled Job cannot be reused, so coroutines can only be launched again after the
        // next onCreate makes a new one.
        job.cancel()
        scope.coroutineContext.cancel()
    }
}

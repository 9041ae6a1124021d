/*
 * Tests a RoxOperator chain of two test operations. The first is a source that counts its renders
 * and returns its own texture. The second is a filter that pulls its input with
 * sourceTextureAsRequested and returns it unchanged. Rendering the chain with true renders the
 * source once and hands its texture to the filter, and flagging the source dirty reaches the
 * listener set with setCallback2. The operation instances are read back by reflection from the
 * operator's private operationsByClass map, keyed by class. An operator with no operations throws
 * instead of rendering.
 */
package ly.img.android.pesdk.backend.operator.rox

import app.texture.GlImageTexture
import app.texture.GlLimits
import ly.img.android.EditorProduct
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ly.img.android.pesdk.backend.operator.rox.models.Requested

class RoxTestSourceOperation : RoxGlOperation() {
    /**
     * The same texture object on every render, so the filter's input can be checked with
     * assertSame.
     */
    val texture = GlImageTexture()
    /**
     * Counts doOperation calls; one render of the chain is expected to call it exactly once.
     */
    var renders = 0
    override fun getEstimatedMemoryConsumptionFactor() = 1f
    override fun doOperation(requested: Requested): GlLimits {
        renders++
        return texture
    }
}

class RoxTestFilterOperation : RoxGlOperation() {
    var source: GlLimits? = null
    override fun getEstimatedMemoryConsumptionFactor() = 2f
    override fun doOperation(requested: Requested): GlLimits {
        // Pulls the result of the operation before it in the chain, keeps it for the assertions
        // and returns it unchanged.
        source = sourceTextureAsRequested(requested)
        return source!!
    }
}

@RunWith(RobolectricTestRunner::class)
class RoxOperatorTest {

    private fun operator(): RoxOperator =
        RoxOperator(StateHandler(RuntimeEnvironment.getApplication(), EditorProduct.PESDK))

    @Test
    fun previewRenderStartsAtTheChainTailWhichPullsItsSourceFromThePreviousOperation() {
        val operator = operator()
        // The classes are given in chain order, source first; the operator holds the instances,
        // keyed by these classes.
        operator.setOperations(RoxTestSourceOperation::class.java, RoxTestFilterOperation::class.java)
        var changes = 0
        operator.setCallback2(object : RoxOperator.OperatorListener {
            override fun onChanged() {
                changes++
            }
        })

        operator.render(true)

        val operations = operationsOf(operator)
        val source = operations[RoxTestSourceOperation::class.java] as RoxTestSourceOperation
        val filter = operations[RoxTestFilterOperation::class.java] as RoxTestFilterOperation
        assertEquals(1, source.renders)
        assertSame(source.texture, filter.source)

        // Marking the source dirty notifies the operator's listener exactly once.
        source.flagAsDirty()
        assertEquals(1, changes)
    }

    @Test
    fun settingTheSameOperationsAgainKeepsTheChainRenderable() {
        val operator = operator()
        operator.setOperations(RoxTestSourceOperation::class.java, RoxTestFilterOperation::class.java)
        // Setting the same classes a second time still leaves the source linked to the filter
        // after a render.
        operator.setOperations(RoxTestSourceOperation::class.java, RoxTestFilterOperation::class.java)

        operator.render(true)

        val operations = operationsOf(operator)
        val source = operations[RoxTestSourceOperation::class.java] as RoxTestSourceOperation
        val filter = operations[RoxTestFilterOperation::class.java] as RoxTestFilterOperation
        assertSame(source.texture, filter.source)
    }

    /**
     * Reads the private field by its name, so renaming that field in RoxOperator breaks these
     * tests.
     */
    @Suppress("UNCHECKED_CAST")
    private fun operationsOf(operator: RoxOperator): Map<Class<*>, RoxOperation> =
        RoxOperator::class.java.getDeclaredField("operationsByClass").apply { isAccessible = true }.get(operator) as Map<Class<*>, RoxOperation>

    @Test
    fun operatorWithoutOperationsRefusesToRender() {
        val error = runCatching { operator().render(true) }.exceptionOrNull()
        // Only the substring "no Operations" of the message is matched.
        assertTrue(error is RuntimeException && error.message!!.contains("no Operations"))
    }
}

package app.pdf.tabs

import android.content.Context
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import com.soldebex.pdf.controls.u_2
import com.soldebex.pdf.controls.v_2
import com.soldebex.pdf.controls.x_2
import com.soldebex.pdf.model.d_2

/**
 * Registers itself with the host on construction. Only tab changes reach subclasses; every other
 * callback is a no-op.
 */
internal abstract class BaseTabHostListener(private val mContext: Context, private val mTabHostFragment: x_2) : v_2.e0_2 {

    init {
        // Runs during base construction, before subclass properties are initialized.
        mTabHostFragment.C6(this)
    }

    val context: Context
        get() = mContext

    /**
     * The string is ignored, and the host's current fragment is reported instead.
     */
    override fun l(s: String) {
        onTabChanged(mTabHostFragment.currentPdfViewCtrlFragment)
    }

    override fun G1() {

    }

    override fun H3() {

    }

    override fun I2() {

    }

    override fun J(tabInfo: d_2?, b: Boolean) {

    }

    /**
     * Only J2 answers true; the other boolean callbacks return false.
     */
    override fun J2(): Boolean {
        return true
    }

    override fun O0(menu: Menu): Boolean {
        return false
    }

    override fun O1(menuItem: MenuItem): Boolean {
        return false
    }

    override fun T0(menu: Menu, menuInflater: MenuInflater): Boolean {
        return false
    }

    override fun Y0() {

    }

    protected abstract fun onTabChanged(tabFragment: u_2)

    override fun d4() {

    }

    override fun g2(): Boolean {
        return false
    }

    override fun i2(): Boolean {
        return false
    }

    override fun j1(s: String) {

    }

    override fun m1() {

    }

    override fun s0(s: String, s1: String, i: Int) {

    }

    override fun s2() {

    }

    override fun z1(): Boolean {
        return false
    }
}

/*
 * Base tab host listener that registers itself with the host fragment when constructed. It turns
 * the host's tab-changed callback into an abstract call that carries the host's current tab
 * fragment. Every other callback does nothing or returns false, except canRecreateActivity.
 */
package app.pdf.tabs

import android.content.Context
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import com.pdftron.pdf.controls.PdfViewCtrlTabFragment
import com.pdftron.pdf.controls.PdfViewCtrlTabHostFragment
import com.pdftron.pdf.controls.PdfViewCtrlTabHostFragment2
import com.pdftron.pdf.model.FileInfo

internal abstract class BaseTabHostListener(private val mContext: Context, private val mTabHostFragment: PdfViewCtrlTabHostFragment2) : PdfViewCtrlTabHostFragment.TabHostListener {

    init {
        // Runs during construction, so an instance receives host callbacks without a separate
        // registration call.
        mTabHostFragment.addHostListener(this)
    }

    val context: Context
        get() = mContext

    override fun onTabChanged(s: String) {
        // The string argument is ignored; the fragment is taken from the host at the moment of the
        // call.
        onTabChanged(mTabHostFragment.currentPdfViewCtrlFragment)
    }

    override fun onTabHostShown() {

    }

    override fun onTabHostHidden() {

    }

    override fun onLastTabClosed() {

    }

    override fun onTabPaused(tabInfo: FileInfo?, b: Boolean) {

    }

    /**
     * Only canRecreateActivity answers true; the other boolean callbacks return false.
     */
    override fun canRecreateActivity(): Boolean {
        return true
    }

    override fun onToolbarPrepareOptionsMenu(menu: Menu): Boolean {
        return false
    }

    override fun onToolbarOptionsItemSelected(menuItem: MenuItem): Boolean {
        return false
    }

    override fun onToolbarCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater): Boolean {
        return false
    }

    override fun onNavButtonPressed() {

    }

    /**
     * Subclasses receive here the fragment of whichever tab the host reports as current.
     */
    protected abstract fun onTabChanged(tabFragment: PdfViewCtrlTabFragment)

    override fun onStartSearchMode() {

    }

    override fun onOpenDocError(): Boolean {
        return false
    }

    override fun canShowFileInFolder(): Boolean {
        return false
    }

    override fun onTabDocumentLoaded(s: String) {

    }

    override fun onExitSearchMode() {

    }

    override fun onShowFileInFolder(s: String, s1: String, i: Int) {

    }

    override fun onJumpToSdCardFolder() {

    }

    override fun canShowFileCloseSnackbar(): Boolean {
        return false
    }
}

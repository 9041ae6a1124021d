package app.ui.sites

import androidx.fragment.app.Fragment

/**
 * Protected constructor: only subclasses can create this fragment.
 */
class BaseSitesFragment protected constructor() : Fragment()

package app.ui.sites

import androidx.fragment.app.v_2

/**
 * Protected constructor: only subclasses can create this fragment; v_2 receives null.
 */
class BaseSitesFragment protected constructor() : v_2(null)

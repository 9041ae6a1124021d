// Stand-in for com.crystal:crystalrangeseekbar (CrystalSeekbar), which no registry serves. The video trim
// and editor layouts hold it; their bindings only keep the view, so this is the plain View the
// library's seek bar extends.
package com.crystal.crystalrangeseekbar.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class CrystalSeekbar extends View {

    public CrystalSeekbar(Context context) {
        this(context, null);
    }

    public CrystalSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

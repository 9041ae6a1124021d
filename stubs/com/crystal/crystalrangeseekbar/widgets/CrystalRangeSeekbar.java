// Stand-in for com.crystal:crystalrangeseekbar (CrystalRangeSeekbar), which no registry serves. The video trim
// and editor layouts hold it; their bindings only keep the view, so this is the plain View the
// library's seek bar extends.
package com.crystal.crystalrangeseekbar.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class CrystalRangeSeekbar extends View {

    public CrystalRangeSeekbar(Context context) {
        this(context, null);
    }

    public CrystalRangeSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

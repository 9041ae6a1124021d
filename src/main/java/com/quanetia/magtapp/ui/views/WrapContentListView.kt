/*
 * A ListView that always measures with a very large AT_MOST height, so it grows to fit its items.
 */
package com.quanetia.magtapp.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.ListView

class WrapContentListView(context: Context?, attributeSet: AttributeSet?) : ListView(context,attributeSet) {


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Shifting right by 2 keeps the size clear of the bits a MeasureSpec uses for its mode.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST))
    }



}

/*
 * Abstract base for an image-editor layout binding whose constructor takes brightness and contrast
 * fields and five filter previews but stores none of them, so it exposes no views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EditorBinding extends ViewDataBinding {

    protected EditorBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.EditText brightness
        , android.widget.EditText contrast
        , android.widget.ImageView filterFilm
        , android.widget.ImageView filterGreen
        , android.widget.ImageView filterIce
        , android.widget.ImageView filterOriginal
        , android.widget.ImageView filterPink
        ) {
        super(bindingComponent, root, localFieldCount);
    }
}

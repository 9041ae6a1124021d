/*
 * Abstract base binding that keeps only the toolbar as a public final field; obj, view and
 * fieldCount go straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ToolbarBaseBinding2 extends ViewDataBinding {

    protected ToolbarBaseBinding2(Object obj, View view, int fieldCount,
                                  MaterialButton actionButton,
                                  ImageView navButton,
                                  Toolbar toolbar,
                                  TextView titleView) {
        super(obj, view, fieldCount);
        this.toolbar = toolbar;
    }

    public final Toolbar toolbar;
}

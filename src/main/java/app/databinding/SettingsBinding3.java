/*
 * Data-binding base for a settings-style screen with text fields, a switch, a RecyclerView and an
 * included toolbar. It exposes two fields: the root ConstraintLayout, passed as appVersionLayout,
 * and the included toolbar binding, passed as include.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SettingsBinding3 extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Marked nullable, unlike rootLayout, so callers should null-check it before reaching the
     * toolbar's views.
     */
    @Nullable
    public final ToolbarBaseBinding2 includedToolbar;

    protected SettingsBinding3(Object _bindingComponent, View _root, int _localFieldCount,
                               ConstraintLayout appVersionLayout, EditText editText, ToolbarBaseBinding2 include, ImageView clearBtn,
                               ImageView continueBtn, ImageView divider, RecyclerView recyclerView, Switch switch1, TextView text1,
                               TextView text2, TextView text3, TextView text4, TextView text5, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);

        this.rootLayout = appVersionLayout;

        this.includedToolbar = include;

    }
}

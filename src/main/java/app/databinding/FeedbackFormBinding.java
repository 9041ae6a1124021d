/*
 * Declares the constructor shape for a feedback form layout with yes and no radio options, a
 * reason text box, three star icons, a no button and two text views. Subclasses pass the resolved
 * views in, and only the binding component, root and local field count reach the ViewDataBinding
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class FeedbackFormBinding extends ViewDataBinding {

    protected FeedbackFormBinding(@Nullable final Object bindingComponent, @NonNull final View root, final int localFieldCount, @NonNull final MaterialButton btnNo, @NonNull final EditText etReason, @NonNull final ImageView ivStar1, @NonNull final ImageView ivStar2, @NonNull final ImageView ivStar3, @NonNull final RadioButton rbNoOption, @NonNull final RadioButton rbYesOption, @NonNull final RadioGroup rgAns, @NonNull final TextView textView6, @NonNull final TextView tvHeading) {
        super(bindingComponent, root, localFieldCount);
    }
}

/*
 * Abstract base for a form layout binding that receives every view of the form from a subclass but
 * keeps only two divider views as public fields; all other views are dropped after construction.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ComposeFormBinding extends ViewDataBinding {

    public final View dividerTop;
    public final View dividerBottom;

    /**
     * Argument order is the contract with the subclass that fills these positions, and many
     * parameters share a type, so reordering them would compile and silently swap views.
     */
    protected ComposeFormBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clRoot
        , android.widget.EditText etReason
        , android.widget.ImageView ivCancel
        , android.widget.ImageView ivPhoneAdd
        , android.widget.ImageView ivSelectImage
        , android.widget.ImageView ivSuppIconPhone
        , android.widget.ImageView ivSuppIconStar
        , android.widget.ImageView ivSuppIconWhatsapp
        , android.widget.ImageView ivSupportIconMail
        , android.widget.ImageView ivSuppIconPlan
        , androidx.recyclerview.widget.RecyclerView rvScreenshot
        , android.widget.TextView tvEmailSupp
        , android.widget.TextView tvErrEmail
        , android.widget.TextView tvErrReason
        , android.widget.TextView tvSuppEmail
        , android.widget.TextView tvSuppEmailAdd
        , android.widget.TextView tvSuppHeading2
        , android.widget.TextView tvSuppHeading1
        , android.widget.TextView tvSuppPhone
        , android.widget.TextView tvSuppPhoneAdd
        , android.view.View view3
        , android.view.View viewSupp
        ) {
        super(bindingComponent, root, localFieldCount);
        // The fields take new names: view3 becomes dividerTop and viewSupp becomes dividerBottom,
        // and other code must use these names.
        this.dividerTop = view3;
        this.dividerBottom = viewSupp;
    }
}

/*
 * Exposes two buttons, two inputs, three labels, a card, two ConstraintLayouts, a RecyclerView, a
 * LinearLayout and an included header binding of a form layout as thirteen public final fields.
 * The constructor maps parameters to fields by name, except for the two buttons. The button and
 * button2 parameters become buttonFirst and buttonSecond.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class CardFormBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.Button buttonFirst;
    @NonNull
    public final android.widget.Button buttonSecond;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final android.widget.EditText inputFirst;
    @NonNull
    public final android.widget.EditText inputSecond;
    /**
     * A nested CommonToolbarBinding for the included header layout; its own views are reached
     * through it.
     */
    @NonNull
    public final CommonToolbarBinding includedHeader;
    /**
     * contentLayout and rootLayout are both ConstraintLayouts passed in separate slots; rootLayout
     * is the third view argument and contentLayout the eighth.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView labelFirst;
    @NonNull
    public final android.widget.TextView labelSecond;
    @NonNull
    public final android.widget.LinearLayout linearLayout;
    @NonNull
    public final android.widget.TextView labelThird;

    /**
     * Of the two CardView parameters, the stored one is the second, cardView. Of the two
     * RecyclerViews, the stored one is also the second, recyclerView. Callers must pass views in
     * exactly this order, since many neighbouring parameters share a type.
     */
    protected CardFormBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.Button button
        , android.widget.Button button2
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.cardview.widget.CardView outerCard
        , androidx.cardview.widget.CardView cardView
        , android.widget.EditText inputFirst
        , android.widget.EditText inputSecond
        , CommonToolbarBinding includedHeader
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , androidx.recyclerview.widget.RecyclerView recyclerViewAllPaymentMethods
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView textView
        , android.widget.TextView labelFirst
        , android.widget.TextView labelSecond
        , android.widget.TextView options
        , android.widget.LinearLayout linearLayout
        , android.widget.TextView labelThird
        ) {
        super(bindingComponent, root, localFieldCount);
        this.buttonFirst = button;
        this.buttonSecond = button2;
        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.inputFirst = inputFirst;
        this.inputSecond = inputSecond;
        this.includedHeader = includedHeader;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.labelFirst = labelFirst;
        this.labelSecond = labelSecond;
        this.linearLayout = linearLayout;
        this.labelThird = labelThird;
    }
}

/*
 * Abstract data-binding base for a course card. The constructor passes its setup to
 * ViewDataBinding and keeps the card, its content layout and three text views as public final
 * fields. A protected title field is available to subclasses.
 */
package app.databinding;

import android.view.View;

public abstract class CourseCardBinding2 extends androidx.databinding.ViewDataBinding {

    public final com.google.android.material.card.MaterialCardView card;
    public final android.widget.RelativeLayout contentLayout;
    public final com.google.android.material.textview.MaterialTextView titleText;
    public final com.google.android.material.textview.MaterialTextView subtitleText;
    public final com.google.android.material.textview.MaterialTextView footerText;
    /**
     * No setter or getter is declared for this field here, so it stays null unless a subclass
     * writes it.
     */
    protected String title;

    protected CourseCardBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.card.MaterialCardView card
        , android.widget.RelativeLayout errorContainer
        , android.widget.RelativeLayout loadingContainer
        , android.widget.RelativeLayout contentLayout
        , com.google.android.material.textview.MaterialTextView titleText
        , com.google.android.material.textview.MaterialTextView subtitleText
        , com.google.android.material.textview.MaterialTextView footerText
        , com.google.android.material.textview.MaterialTextView tags
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.contentLayout = contentLayout;
        // The title, subtitle and footer text views are filled by callers directly, since no bound
        // variable feeds them in this class.
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }
}

/*
 * Holds six resolved views of a screen: a list, a title, a clickable card with its text, a logo
 * and an empty-state layout. A subclass constructor supplies them in parameter order, and they
 * stay fixed for the binding's lifetime. No variables or setters are declared here, so any binding
 * logic lives in the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Base binding of activity_quick_help_chat_bot_questions (subclass ChatBotBinding): the question
 * list, its title, the "submit a question" card and the empty view.
 */
public abstract class CardListBinding3 extends ViewDataBinding {
    public final MaterialCardView cardSubmitQuestion;
    public final AppCompatImageView ivHomeAppLogo;
    public final LinearLayout noDataView;
    public final RecyclerView list;
    public final MaterialTextView tvSubmitQuestion;
    public final MaterialTextView titleText;

    protected CardListBinding3(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialCardView cardSubmitQuestion, AppCompatImageView ivHomeAppLogo, LinearLayout noDataView,
        RecyclerView list, MaterialTextView tvSubmitQuestion, MaterialTextView titleText) {
        // The local field count is passed through unchanged, because this class observes nothing
        // itself.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardSubmitQuestion = cardSubmitQuestion;
        this.ivHomeAppLogo = ivHomeAppLogo;
        this.noDataView = noDataView;
        this.list = list;
        this.tvSubmitQuestion = tvSubmitQuestion;
        this.titleText = titleText;
    }
}

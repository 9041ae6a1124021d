/*
 * Base binding for a search header layout; a subclass constructor passes every header view, from
 * the back and search icons to the date, month and domain filter texts.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchBarBinding extends ViewDataBinding {

    @NonNull
    public final View bottomDivider;

    /**
     * Of all these views, only bottomDivider is kept as a field, so code using this class can
     * reach the others only through the root view, for example with findViewById.
     */
    protected SearchBarBinding(Object bindingComponent, View root, int localFieldCount
            , ConstraintLayout clHeader
            , EditText etSearch
            , ImageView ivBack
            , ImageView ivCalendar
            , ImageView ivCancel
            , ImageView ivDomain
            , ImageView ivDomainFilter
            , ImageView ivFilter
            , ImageView ivSearch
            , RecyclerView rvMainCategory
            , TextView tvCalendarRemove
            , TextView tvCustomCalendar
            , TextView tvDate
            , TextView tvDomainFilterHeading
            , TextView tvMonth
            , TextView tvToolbarHeading
            , TextView tvTitle
            , TextView tv_domain
            , View bottomDivider
    ) {
        super(bindingComponent, root, localFieldCount);
        this.bottomDivider = bottomDivider;
    }
}

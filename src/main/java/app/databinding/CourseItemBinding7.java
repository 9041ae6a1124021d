/*
 * Data-binding base for a course row: it exposes the root ConstraintLayout, a circular avatar
 * image and a title text view, and holds a bindable CourseRvModel for binding expressions to read.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quanetia.magtapp.data.db.model.CourseRvModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class CourseItemBinding7 extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final CircleImageView avatar;
    @NonNull
    public final TextView textView;
    /**
     * No setter is declared in this class, so only a subclass assigns the model.
     */
    @Bindable
    protected CourseRvModel mCourseModel;

    protected CourseItemBinding7(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout,
                                 CircleImageView profile, TextView titleTxt, TextView progressTxt, TextView txtDes) {
        super(_bindingComponent, _root, _localFieldCount);

        this.rootLayout = rootLayout;

        this.avatar = profile;

        // textView is the view passed as titleTxt.
        this.textView = titleTxt;

    }

}

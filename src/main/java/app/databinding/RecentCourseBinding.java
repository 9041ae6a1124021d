/*
 * Holds a recent course row's root layout, circular thumbnail, title and subtitle text, with three
 * variables: the RecentCourse, a favorite flag and a click listener. Their setters are abstract,
 * while the getters read the protected fields directly and return whatever a subclass last stored
 * there. getIsFavorite and setIsFavorite are aliases routed to favorite and setFavorite, so
 * callers can use either name.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quanetia.magtapp.data.data_source.network.response.video.recent_course.RecentCourse;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class RecentCourseBinding extends ViewDataBinding {

    public final ConstraintLayout root;
    public final CircleImageView thumbnail;

    public final TextView titleText;

    public final TextView subtitleText;

    protected RecentCourse course;

    protected Boolean favorite;

    protected View.OnClickListener clickListener;

    public abstract void setCourse(RecentCourse course);

    public abstract void setFavorite(Boolean favorite);

    public abstract void setClickListener(View.OnClickListener clickListener);

    public RecentCourse getCourse() {
        return course;
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    /** The adapters' name for favorite (bound as the layout's isFavorite variable). */
    public Boolean getIsFavorite() {
        return favorite;
    }

    /**
     * Delegating means the subclass's setFavorite logic runs under both names; writing the field
     * directly would skip it.
     */
    public void setIsFavorite(Boolean isFavorite) {
        setFavorite(isFavorite);
    }

    protected RecentCourseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout root, de.hdodenhof.circleimageview.CircleImageView thumbnail
        , TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.thumbnail = thumbnail;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}

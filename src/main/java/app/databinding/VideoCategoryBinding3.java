/*
 * Holds a video category chip: a container, an icon, a LinearLayoutCompat tag group and a title.
 * It also holds the VideoCategoryData and selection flag, which subclasses store through
 * setCategory and setSelected.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.quanetia.magtapp.data.data_source.network.response.sort_video.category_video.VideoCategoryData;

public abstract class VideoCategoryBinding3 extends ViewDataBinding {

    public final ConstraintLayout container;

    public final ImageView icon;

    public final LinearLayoutCompat tagGroup;

    public final MaterialTextView title;

    protected VideoCategoryData category;

    /**
     * The flag is a boxed Boolean, so implementations of setSelected and the bindings that read it
     * must allow null as well as true and false.
     */
    protected Boolean selected;

    protected VideoCategoryBinding3(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout container,
                                    ImageView icon, LinearLayoutCompat tagGroup, MaterialTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.icon = icon;
        this.tagGroup = tagGroup;
        this.title = title;
    }

    public abstract void setCategory(VideoCategoryData category);

    public abstract void setSelected(Boolean selected);

}

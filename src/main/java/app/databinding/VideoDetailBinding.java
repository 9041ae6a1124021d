/*
 * Abstract data-binding base for a video detail screen. It exposes a YouTube player view, a tab
 * layout over a ViewPager, title, description and duration texts and two dividers as public final
 * fields. A subclass implements setVideo and setCourse to bind a Video and a Course entity, and
 * getVideo returns the stored video.
 */
package app.databinding;

import android.view.View;

import com.quanetia.magtapp.data.db.entity.Course;
import com.quanetia.magtapp.data.db.entity.Video;

public abstract class VideoDetailBinding extends androidx.databinding.ViewDataBinding {

    /**
     * A ConstraintLayout Group, so changing its visibility applies to every view it references at
     * once.
     */
    public final androidx.constraintlayout.widget.Group group;
    public final android.widget.TextView titleText;
    public final android.view.View dividerOne;
    public final android.view.View dividerTwo;
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final android.widget.TextView descriptionText;
    public final android.widget.TextView durationText;
    public final com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView playerView;
    public final androidx.viewpager.widget.ViewPager viewPager;
    /**
     * Both fields are null until a subclass stores values; only video has a getter here.
     */
    protected Video video;
    protected Course course;

    protected VideoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Group group
        , android.widget.TextView titleText
        , android.view.View dividerOne
        , android.view.View dividerTwo
        , com.google.android.material.tabs.TabLayout tabLayout
        , android.widget.TextView descriptionText
        , android.widget.TextView durationText
        , com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView playerView
        , androidx.viewpager.widget.ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.group = group;
        this.titleText = titleText;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.tabLayout = tabLayout;
        this.descriptionText = descriptionText;
        this.durationText = durationText;
        this.playerView = playerView;
        this.viewPager = viewPager;
    }
    public abstract void setCourse(Course course);
    public abstract void setVideo(Video video);
    public Video getVideo() {
        return video;
    }
}

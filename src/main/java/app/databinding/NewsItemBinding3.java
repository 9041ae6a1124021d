/*
 * Holds a news item's date and source text, thumbnail, share icon and divider, plus protected
 * news, title and subtitle values for subclasses. The constructor stores only those five views,
 * after setting up ViewDataBinding; the other containers and the action button it receives are not
 * stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.quanetia.magtapp.data.db.entity.News;

public abstract class NewsItemBinding3 extends ViewDataBinding {

    public final TextView dateText;
    public final TextView sourceText;

    public final ImageView thumbnail;

    public final ImageView shareIcon;

    public final View divider;

    /**
     * No setters are declared here, so these three values are written only by subclasses and stay
     * null until then.
     */
    protected News news;

    protected String title;

    protected String subtitle;

    protected NewsItemBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView dateText, android.widget.TextView sourceText
        , androidx.appcompat.widget.LinearLayoutCompat content
        , androidx.appcompat.widget.AppCompatButton actionButton, androidx.cardview.widget.CardView card
        , androidx.constraintlayout.widget.ConstraintLayout container
        , android.widget.ImageView thumbnail, android.widget.ImageView shareIcon
        , androidx.appcompat.widget.LinearLayoutCompat footer, android.view.View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateText = dateText;
        this.sourceText = sourceText;
        this.thumbnail = thumbnail;
        this.shareIcon = shareIcon;
        this.divider = divider;
    }

}

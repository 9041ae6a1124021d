/*
 * Holds the views of a PDF reader screen as public final fields, one per constructor argument. A
 * subclass supplies these after mapping the layout. The class declares no variables or binding
 * logic. header is not a view but the binding of an included layout, so the header's views are
 * reached as that object's fields. Three mode buttons are MovableImageView and the bookmark is a
 * LikeButton; both types come from outside this package.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.like.LikeButton;
import com.quanetia.magtapp.ui.views.MovableImageView;

/**
 * Views of the PDF reader (activity_the_pdf): the included ad header, the document frame, the
 * movable mode buttons, the read-aloud box, the selected-text actions and the bottom bar.
 */
public abstract class ItemCardBinding4 extends ViewDataBinding {
  public final TextView addToNote;

  /**
   * A nested binding, not a View: the header's own views are found on this object, not as fields
   * of this class.
   */
  public final ButtonRowBinding header;

  public final ConstraintLayout contentLayout;

  public final ImageView closeTtsBox;

  public final ImageView configTts;

  public final LinearLayout documentBottomNavView;

  public final FrameLayout frag;

  public final LikeButton ivBookmarkWeb;

  public final ImageView ivHomeTab;

  public final MovableImageView magtappMode;

  public final MovableImageView meaningMode;

  public final ImageView nextLine;

  public final MovableImageView playMagtappMode;

  public final ImageView playPauseTts;

  public final ImageView previousLine;

  public final ImageView searchTheText;

  public final TextView showMeaning;

  public final TextView speakTheText;

  public final CardView textUtilityContainer;

  public final TextView translateTheText;

  public final CardView voiceExpandedBox;

  /**
   * A subclass must pass the arguments in exactly this order. Many parameters share a type
   * (ImageView, TextView, CardView, MovableImageView), so swapping two of the same type still
   * compiles but stores the wrong view in a field.
   */
  protected ItemCardBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addToNote, ButtonRowBinding header, ConstraintLayout contentLayout,
      ImageView closeTtsBox, ImageView configTts, LinearLayout documentBottomNavView,
      FrameLayout frag, LikeButton ivBookmarkWeb, ImageView ivHomeTab,
      MovableImageView magtappMode, MovableImageView meaningMode, ImageView nextLine,
      MovableImageView playMagtappMode, ImageView playPauseTts, ImageView previousLine,
      ImageView searchTheText, TextView showMeaning, TextView speakTheText,
      CardView textUtilityContainer, TextView translateTheText, CardView voiceExpandedBox) {
    // The parent takes the local field count, and this class adds no observable fields of its own.
    super(_bindingComponent, _root, _localFieldCount);
    this.addToNote = addToNote;
    this.header = header;
    this.contentLayout = contentLayout;
    this.closeTtsBox = closeTtsBox;
    this.configTts = configTts;
    this.documentBottomNavView = documentBottomNavView;
    this.frag = frag;
    this.ivBookmarkWeb = ivBookmarkWeb;
    this.ivHomeTab = ivHomeTab;
    this.magtappMode = magtappMode;
    this.meaningMode = meaningMode;
    this.nextLine = nextLine;
    this.playMagtappMode = playMagtappMode;
    this.playPauseTts = playPauseTts;
    this.previousLine = previousLine;
    this.searchTheText = searchTheText;
    this.showMeaning = showMeaning;
    this.speakTheText = speakTheText;
    this.textUtilityContainer = textUtilityContainer;
    this.translateTheText = translateTheText;
    this.voiceExpandedBox = voiceExpandedBox;
  }
}

/*
 * Base binding for a quiz detail layout, with a QuizDetail variable and titleText as its only view
 * field. The constructor takes the layout's other views in a fixed order, but of those it stores
 * only titleText.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.greedygame.core.adview.general.GGAdview;
import com.quanetia.magtapp.data.db.model.quiz_zone.QuizDetail;

public abstract class QuizDetailBinding extends ViewDataBinding {

  public final MaterialTextView titleText;

  /**
   * No setter is declared here, and the field is protected. Only this class, its subclasses or the
   * same package can assign it, and it stays null until one does.
   */
  protected QuizDetail quizDetail;

  protected QuizDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GGAdview adView, AppCompatImageView backIcon, MaterialCardView cardView,
      ImageView thumbnail, ImageView closeIcon, LinearLayoutCompat progressLayout, ProgressBar progressBar,
      ScrollView scrollView, MaterialTextView titleText, MaterialTextView subtitleText,
      MaterialTextView dateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }
}

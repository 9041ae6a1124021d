/*
 * Abstract binding for an app-information sheet whose constructor receives a card, two view
 * Groups, a close button, a scrolling content area and text labels such as name, developer, size,
 * stats and release notes.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Of seventeen views passed in, only the RelativeLayout container and the root ConstraintLayout are
 * kept as fields.
 */
public abstract class ContainerBinding4 extends ViewDataBinding {
  public final RelativeLayout container;

  public final ConstraintLayout rootLayout;

  protected ContainerBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView card, ConstraintLayout rootLayout, RelativeLayout container,
      Group group, Group appInfoGroup, ImageView buttonClose, NestedScrollView content,
      TextView descriptionText, TextView developerText, TextView infoText, TextView nameText,
      MaterialTextView readMoreText, TextView releaseNote, TextView sizeText, TextView statsText) {
    // Java requires the super call first; the two assignments after it are the only view
    // references this class exposes.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.rootLayout = rootLayout;
  }
}

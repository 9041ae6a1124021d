/*
 * Declares the views of a filter or detail form, together with five Boolean binding variables. The
 * views cover text inputs, labels, three lists, two spinners and a toolbar. A subclass supplies
 * the views through the constructor and implements the abstract setters. The setters decide how
 * each value reaches the layout and how null is treated. The protected fields give those values a
 * place to live. Field names do not always match the parameter they come from, so the constructor
 * body, not the names, shows which view each field holds.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public abstract class FilterFormBinding extends ViewDataBinding {

    /**
     * Boxed Boolean, so each of these variables is null until a setter assigns it, not false.
     */
    protected Boolean progressVisible;

    protected Boolean emptyVisible;

    protected Boolean errorVisible;

    protected Boolean editable;

    protected Boolean selected;

  /**
   * Abstract, so storing the value and triggering a rebind both belong to the implementing class.
   */
  public abstract void setProgressVisible(Boolean progressVisible);

  public abstract void setEmptyVisible(Boolean emptyVisible);

  public abstract void setErrorVisible(Boolean errorVisible);

  public abstract void setEditable(Boolean editable);

  public abstract void setSelected(Boolean selected);

  public final TextInputEditText nameInput;

  public final TextInputEditText emailInput;

  public final TextInputEditText phoneInput;

  public final AppCompatEditText addressInput;

  public final ImageView avatarImage;

  public final Group primaryGroup;

  public final Group secondaryGroup;

  public final LinearLayoutCompat optionsLayout;

  public final LinearLayout leftLayout;

  public final LinearLayout rightLayout;

  public final RecyclerView topRecycler;

  public final RecyclerView middleRecycler;

  public final RecyclerView bottomRecycler;

  public final AppCompatSpinner sortSpinner;

  public final Spinner categorySpinner;

  public final Toolbar toolbar;

  public final MaterialTextView titleLabel;

  public final MaterialTextView subtitleLabel;

  public final MaterialTextView nameLabel;

  public final MaterialTextView emailLabel;

  public final MaterialTextView phoneLabel;

  public final MaterialTextView addressLabel;

  public final MaterialTextView dateLabel;

  public final MaterialTextView statusLabel;

  public final MaterialTextView countLabel;

  public final MaterialTextView totalLabel;

  public final MaterialTextView noteLabel;

  public final MaterialTextView hintLabel;

  public final MaterialTextView footerLabel;

  /**
   * Arguments come in layout order, and many same-typed ones sit side by side: three RecyclerView,
   * four LinearLayout or LinearLayoutCompat, and fourteen MaterialTextView parameters. A subclass
   * must keep exactly this order, because a swap still compiles but binds the wrong view.
   */
  protected FilterFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText nameField,
      TextInputEditText emailField, TextInputEditText phoneField, AppCompatEditText addressField,
      ImageView avatarImage, Group groupPrimary, Group groupSecondary, ProgressBar progressBarTop,
      LinearLayoutCompat optionsContainer, LinearLayoutCompat listContainer, LinearLayout contentLayout, LinearLayout headerLayout,
      LinearLayout footerLayout, ProgressBar progressBar, TextView errorText, RelativeLayout emptyLayout,
      RecyclerView categoryRecycler, RecyclerView mapRecycler, RecyclerView productRecycler,
      AppCompatSpinner sortSpinner,
      Spinner categorySpinner, ScrollView scrollContainer, Toolbar collapsingAppBar,
      MaterialTextView titleLabel, MaterialTextView headerLabel,
      MaterialTextView subtitleLabel, MaterialTextView nameLabel, MaterialTextView emailLabel,
      MaterialTextView phoneLabel, MaterialTextView addressLabel, MaterialTextView dateLabel,
      MaterialTextView statusLabel, MaterialTextView countLabel, MaterialTextView totalLabel,
      MaterialTextView noteLabel, MaterialTextView hintLabel, MaterialTextView footerLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameInput = nameField;
    this.emailInput = emailField;
    this.phoneInput = phoneField;
    this.addressInput = addressField;
    this.avatarImage = avatarImage;
    // groupPrimary and groupSecondary are ConstraintLayout Group views. Changing the visibility of
    // either group changes every view it references.
    this.primaryGroup = groupPrimary;
    this.secondaryGroup = groupSecondary;
    this.optionsLayout = optionsContainer;
    // leftLayout and rightLayout take the headerLayout and footerLayout arguments. The header is
    // therefore reached through leftLayout and the footer through rightLayout.
    this.leftLayout = headerLayout;
    this.rightLayout = footerLayout;
    // The three lists keep argument order: categoryRecycler becomes topRecycler, mapRecycler
    // becomes middleRecycler and productRecycler becomes bottomRecycler.
    this.topRecycler = categoryRecycler;
    this.middleRecycler = mapRecycler;
    this.bottomRecycler = productRecycler;
    this.sortSpinner = sortSpinner;
    this.categorySpinner = categorySpinner;
    // toolbar holds the argument named collapsingAppBar.
    this.toolbar = collapsingAppBar;
    // From here on each label field takes the parameter of the same name. headerLabel is the only
    // label parameter with no field of its own.
    this.titleLabel = titleLabel;
    this.subtitleLabel = subtitleLabel;
    this.nameLabel = nameLabel;
    this.emailLabel = emailLabel;
    this.phoneLabel = phoneLabel;
    this.addressLabel = addressLabel;
    this.dateLabel = dateLabel;
    this.statusLabel = statusLabel;
    this.countLabel = countLabel;
    this.totalLabel = totalLabel;
    this.noteLabel = noteLabel;
    this.hintLabel = hintLabel;
    this.footerLabel = footerLabel;
  }
}

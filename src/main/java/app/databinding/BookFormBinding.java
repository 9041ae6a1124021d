/*
 * Abstract data binding for a book form screen: it holds final references to the form's views (six
 * text inputs, two input layouts, two spinners, yes/no radio buttons, a list, a toolbar, a photo
 * and several text views) and declares three bindable variables. A concrete subclass implements
 * setEditable, setReadOnly and setBook and stores their values in the protected fields below. The
 * view references are fixed at construction, while the variables can be set again at any time.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.Book;

public abstract class BookFormBinding extends ViewDataBinding {
  /**
   * A nullable Boolean, so null can be passed through setEditable; it is protected so the concrete
   * subclass can read it when binding.
   */
  protected Boolean editable;

  /**
   * The read-only state, kept as a nullable flag separate from editable and set through
   * setReadOnly.
   */
  protected Boolean readOnly;

  /**
   * The Book shown in the form, null until setBook is called with one.
   */
  protected Book book;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextInputEditText inputOne;

  @NonNull
  public final TextInputEditText inputTwo;

  @NonNull
  public final TextInputEditText inputThree;

  @NonNull
  public final TextInputEditText inputFour;

  @NonNull
  public final TextInputEditText inputFive;

  @NonNull
  public final TextInputEditText inputSix;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final AppCompatImageView actionIcon;

  @NonNull
  public final LinearLayoutCompat formRoot;

  @NonNull
  public final LinearLayout sectionOne;

  @NonNull
  public final LinearLayout sectionTwo;

  @NonNull
  public final RadioButton radioYes;

  @NonNull
  public final RadioButton radioNo;

  @NonNull
  public final RelativeLayout panel;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final Spinner spinnerOne;

  @NonNull
  public final Spinner spinnerTwo;

  @NonNull
  public final TextInputLayout layoutOne;

  @NonNull
  public final TextInputLayout layoutTwo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialTextView hintText;

  @NonNull
  public final MaterialTextView noteText;

  @NonNull
  public final AppCompatTextView footerText;

  /**
   * Of the six TextInputLayout arguments, only layoutOne and layoutTwo are assigned to fields, so
   * fields must be matched to arguments by name rather than by type or position.
   */
  protected BookFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label, TextInputEditText inputOne, TextInputEditText inputTwo,
      TextInputEditText inputThree, TextInputEditText inputFour, TextInputEditText inputFive,
      TextInputEditText inputSix, FrameLayout container, ImageView photo,
      AppCompatImageView actionIcon, ProgressBar progress, LinearLayoutCompat formRoot,
      LinearLayout row, LinearLayout sectionOne, LinearLayout row1, LinearLayout sectionTwo,
      RadioButton radioYes, RadioButton radioNo, RelativeLayout panel, RadioGroup toggle,
      RecyclerView list, Spinner spinnerOne, Spinner spinnerTwo,
      TextInputLayout firstInputLayout, TextInputLayout secondInputLayout,
      TextInputLayout layoutOne, TextInputLayout inputLayoutOne, TextInputLayout layoutTwo,
      TextInputLayout inputLayoutTwo, Toolbar toolbar, MaterialTextView headerText,
      MaterialTextView hintText, MaterialTextView extraNoteText, TextView divider,
      MaterialTextView noteText, MaterialTextView titleText, AppCompatTextView footerText) {
    // The base class takes the root view and the count of observed local fields before any view
    // field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.inputOne = inputOne;
    this.inputTwo = inputTwo;
    this.inputThree = inputThree;
    this.inputFour = inputFour;
    this.inputFive = inputFive;
    this.inputSix = inputSix;
    this.container = container;
    this.photo = photo;
    this.actionIcon = actionIcon;
    this.formRoot = formRoot;
    this.sectionOne = sectionOne;
    this.sectionTwo = sectionTwo;
    // radioYes and radioNo are the only parts of the yes/no choice exposed as fields.
    this.radioYes = radioYes;
    this.radioNo = radioNo;
    this.panel = panel;
    this.list = list;
    this.spinnerOne = spinnerOne;
    this.spinnerTwo = spinnerTwo;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.toolbar = toolbar;
    this.hintText = hintText;
    this.noteText = noteText;
    this.footerText = footerText;
  }

  /**
   * Implemented by the concrete binding; all three setters accept null, as their annotations show.
   */
  public abstract void setEditable(@Nullable Boolean editable);

  public abstract void setReadOnly(@Nullable Boolean readOnly);

  public abstract void setBook(@Nullable Book book);
}

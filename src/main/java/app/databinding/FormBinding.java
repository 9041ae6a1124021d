/*
 * Abstract binding base for a form layout with six text inputs, two radio buttons, two spinners, a
 * list, a toolbar and several containers, plus a Boolean loading variable. A subclass passes the
 * views by position. The constructor keeps a subset of them as public fields, some under a name
 * that differs from the argument they came from. setLoading is abstract, and mLoading is declared
 * for subclasses; this class neither reads nor writes it.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class FormBinding extends ViewDataBinding {
  public final TextInputEditText etFirst;

  public final TextInputEditText etFifth;

  public final TextInputEditText etFourth;

  public final TextInputEditText etSecond;

  public final TextInputEditText etSixth;

  public final TextInputEditText etThird;

  public final FrameLayout flContainer;

  public final ImageView ivImage;

  public final AppCompatImageView ivIcon;

  public final LinearLayoutCompat llContent;

  public final LinearLayout llRoot;

  public final RadioButton rbFirst;

  public final RadioButton rbSecond;

  public final RelativeLayout rlContent;

  public final RecyclerView rvList;

  public final Spinner spFirst;

  public final Spinner spSecond;

  /**
   * tilFirst is filled from the tilThird argument and tilSecond from tilFifth, so code using these
   * fields reaches the third and fifth input layouts passed in.
   */
  public final TextInputLayout tilFirst;

  public final TextInputLayout tilSecond;

  public final Toolbar toolbar;

  public final MaterialTextView tvFourth;

  public final TextView btnChooseBook;

  /**
   * Filled from the tvPolicy argument, not from a parameter of the same name.
   */
  public final AppCompatTextView tvHint;

  protected Boolean mLoading;

  /**
   * The super call comes first, as Java requires, and each following line copies one argument.
   * Because matching is purely by position, a subclass that swaps two arguments of the same type
   * silently swaps the views the fields hold.
   */
  protected FormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnChooseBook, TextInputEditText etFirst, TextInputEditText etSecond,
      TextInputEditText etThird, TextInputEditText etFourth, TextInputEditText etFifth,
      TextInputEditText etSixth, FrameLayout flContainer, ImageView ivImage,
      AppCompatImageView ivIcon, LinearLayoutCompat llContent, LinearLayout llProfile,
      LinearLayout llRoot, LinearLayout llSubmit, RadioButton rbFirst, RadioButton rbSecond,
      RelativeLayout rlContent, RadioGroup rgSelect, RecyclerView rvList, Spinner spFirst,
      Spinner spSecond, TextInputLayout tilFirst, TextInputLayout tilSecond,
      TextInputLayout tilThird, TextInputLayout tilFourth, TextInputLayout tilFifth,
      TextInputLayout tilSixth, Toolbar toolbar, MaterialTextView tvFifth,
      MaterialTextView tvFourth, MaterialTextView tvSeventh, TextView tvSixth,
      MaterialTextView tvSubtitle, AppCompatTextView tvPolicy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChooseBook = btnChooseBook;
    this.etFirst = etFirst;
    this.etSecond = etSecond;
    this.etThird = etThird;
    this.etFourth = etFourth;
    this.etFifth = etFifth;
    this.etSixth = etSixth;
    this.flContainer = flContainer;
    this.ivImage = ivImage;
    this.ivIcon = ivIcon;
    this.llContent = llContent;
    this.llRoot = llRoot;
    this.rbFirst = rbFirst;
    this.rbSecond = rbSecond;
    this.rlContent = rlContent;
    this.rvList = rvList;
    this.spFirst = spFirst;
    this.spSecond = spSecond;
    this.tilFirst = tilThird;
    this.tilSecond = tilFifth;
    this.toolbar = toolbar;
    this.tvFourth = tvFourth;
    this.tvHint = tvPolicy;
  }

  /**
   * Subclass hook for the loading variable; mLoading is the field declared to hold its value.
   */
  public abstract void setLoading(Boolean loading);
}

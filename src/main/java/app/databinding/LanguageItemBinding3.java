/*
 * Holds a language row's flag and name views, along with protected fields for a click listener, a
 * LanguageModel and a selection flag. This class neither sets nor exposes those three fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.quanetia.magtapp.data.db.model.LanguageModel;

public abstract class LanguageItemBinding3 extends ViewDataBinding {

    public final ImageView flag;

    public final TextView languageName;

    protected View.OnClickListener clickListener;

    protected LanguageModel language;

    /**
     * The flag is boxed, so it can be null as well as true or false.
     */
    protected Boolean selected;

    protected LanguageItemBinding3(Object _bindingComponent, View _root, int _localFieldCount, ImageView flag,
                                   TextView languageName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flag = flag;
        this.languageName = languageName;
    }

}

/*
 * Abstract binding base for a chat-bot feature row, exposing one message text view and a
 * ChatBotFeature variable set through an abstract setter.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.quanetia.magtapp.data.db.model.quick_help.ChatBotFeature;

public abstract class ChatBotFeatureBinding2 extends ViewDataBinding {
    /**
     * No code in this class writes this field; setFeature is abstract, so storing the value is
     * left to a subclass.
     */
    protected ChatBotFeature mFeature;

    public final MaterialTextView messageText;

    protected ChatBotFeatureBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialTextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageText = messageText;
    }

    public abstract void setFeature(ChatBotFeature feature);
}

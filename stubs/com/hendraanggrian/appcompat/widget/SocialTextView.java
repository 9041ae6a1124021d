// Stand-in for com.hendraanggrian:socialview (SocialTextView), which no registry serves. The shorts
// layouts show a video's caption in it; their bindings only set its text, so this is the plain
// AppCompatTextView the library's view extends.
package com.hendraanggrian.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Hashtags, mentions and links stay plain text, unlike the library's view.
 */
public class SocialTextView extends AppCompatTextView {

    public SocialTextView(Context context) {
        this(context, null);
    }

    public SocialTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

/*
 * Declares an abstract binding for a layout that holds a single WebView. The constructor stores
 * that view in the public final webView field.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding extends ViewDataBinding  {
    public final WebView webView;

    protected WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount, WebView webView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView2;
    }
}

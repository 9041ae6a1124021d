package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding extends ViewDataBinding  {
    public final WebView webView;

    /**
     * Keeps the WebView that the host screen configures and loads.
     */
    protected WebViewBinding(Object obj, View view, int i2, WebView webView2) {
        super(obj, view, i2);
        this.webView = webView2;
    }
}

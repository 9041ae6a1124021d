package ly.img.android.pesdk.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.http.HttpResponseCache;
import android.os.Bundle;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import androidx.asynclayoutinflater.view.AsyncLayoutInflater;
import ly.img.android.App;
import ly.img.android.EditorProduct;
import ly.img.android.pesdk.backend.decoder.ImageSource;
import ly.img.android.pesdk.backend.model.state.AssetConfig;
import ly.img.android.pesdk.backend.model.state.manager.SettingsList;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.backend.views.EditorPreview;
import ly.img.android.pesdk.utils.ThreadUtils;

/**
 * Base activity that provides the {@link ImgLyContext}: the state handler, themed layout inflaters
 * and callbacks for started activities.
 */
public class ImgLyActivity extends Activity implements ImgLyContext {

    /**
     * This is static, so it applies to every ImgLyActivity. It is read in onCreate, so change it
     * before the activity is created.
     */
    public static int httpCacheMegabytes = 12;

    /**
     * This is only incremented inside a main-thread task, so the codes stay unique without a lock.
     */
    private int pendingRequestCode = 0;
    /**
     * An entry is removed when its result arrives, so each callback fires at most once.
     */
    private HashMap<Integer, ActivityResultCallback> activityResultCallbacks = new HashMap<>();
    private LayoutInflater layoutInflater;

    /**
     * Throws IllegalArgumentException unless the context implements ImgLyContext.
     */
    public static LayoutInflater getInflaterFor(Context context, int themeId) {
        if (!(context instanceof ImgLyContext)) {
            throw new IllegalArgumentException("Context needs to be an ImgLyContext");
        }
        return ((ImgLyContext) context).getLayoutInflaterFor(themeId);
    }

    public static LayoutInflater getDefaultInflater(Context context) {
        if (!(context instanceof ImgLyContext)) {
            throw new IllegalArgumentException("Context needs to be an ImgLyContext");
        }
        return ((ImgLyContext) context).getDefaultLayoutInflater();
    }


    public static ThemedImgLyContext getDefaultThemeContext(Context context) {
        if (!(context instanceof ImgLyContext)) {
            throw new IllegalArgumentException("Context needs to be an ImgLyContext");
        }
        return ((ImgLyContext) context).getThemeContext(0);
    }

    /**
     * This method gives you access to the set AssetConfig.
     *
     * @return the {@link AssetConfig} of this session's state handler.
     */
    @Override
    public AssetConfig getAssetConfig() {
        return getStateHandler().getStateModel(AssetConfig.class);
    }

    @Override
    public LayoutInflater getDefaultLayoutInflater() {
        return layoutInflater;
    }

    @Override
    public ThemedImgLyContext getThemeContext(int themeId) {
        // Theme id 0 returns the shared context from onCreate or the last setTheme call. Any other
        // id creates a new wrapper on every call.
        if (themeId == 0) {
            return themeContext;
        }
        return new ThemedImgLyContext(this, themeId);
    }

    /**
     * Returns the raw launch intent; {@link #getImgLyIntent()} gives the wrapped sdk intent.
     *
     * @return the intent that started this activity.
     */
    @Override
    @Deprecated
    public Intent getIntent() {
        return super.getIntent();
    }

    @Override
    public StateHandler getStateHandler() {
        // This is created lazily, so any ImgLyContext caller may trigger construction.
        if (stateHandler == null) {
            initStateHandler();
        }

        return stateHandler;
    }

    @Override
    public LayoutInflater getLayoutInflaterFor(int themeId) {
        // Theme id 0 returns the current default inflater. Any other id builds a new themed
        // inflater on every call.
        if (themeId == 0) {
            return layoutInflater;
        }
        return LayoutInflater.from(new ThemedImgLyContext(this, themeId));
    }

    public interface ActivityResultCallback {
        /**
         * Called with the result of the started activity.
         *
         * @param resultCode The integer result code returned by the child activity
         *                   through its setResult().
         * @param data       An Intent, which can return result data to the caller
         */
        void handleResult(int resultCode, Intent data);
    }

    /**
     * A themed wrapper that delegates state, assets and inflaters to the enclosing activity. The
     * default inflater is read from the activity field at call time.
     */
    public class ThemedImgLyContext extends ContextThemeWrapper implements ImgLyContext {
        public ThemedImgLyContext(Context base, int themeResId) {
            super(base, themeResId);
        }

        @Override
        public AssetConfig getAssetConfig() {
            return ImgLyActivity.this.getAssetConfig();
        }

        @Override
        public LayoutInflater getDefaultLayoutInflater() {
            return layoutInflater;
        }

        @Override
        public ThemedImgLyContext getThemeContext(int themeId) {
            return ImgLyActivity.this.getThemeContext(themeId);
        }

        @Override
        public StateHandler getStateHandler() {
            return ImgLyActivity.this.getStateHandler();
        }

        @Override
        public LayoutInflater getLayoutInflaterFor(int themeId) {
            return ImgLyActivity.this.getLayoutInflaterFor(themeId);
        }
    }

    private StateHandler stateHandler = null;
    private ImgLyIntent imgLyIntent = null;
    private EditorPreview previewView;
    private ThemedImgLyContext themeContext;


    protected String primaryIntentValue = null;
    protected String secondaryIntentValue = null;

    /**
     * Passes the result to the callback registered by {@link #startActivityWithCallback(Intent, ActivityResultCallback)}.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // Removing instead of reading keeps the map from growing. Results with an unknown request
        // code are only logged.
        ActivityResultCallback callback = activityResultCallbacks.remove(requestCode);
        if (callback != null) {
            callback.handleResult(resultCode, data);
        } else {
            Log.e("IMGLY", "OnActivityResult callback is null");
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The HTTP cache is installed before any view or state work that might load remote assets.
        installHttpCache();

        // Replaces any inflater and theme context set by an earlier setTheme call.
        layoutInflater = LayoutInflater.from(this);
        new AsyncLayoutInflater(this);

        themeContext = new ThemedImgLyContext(this, 0);

        // The first getImgLyIntent call parses the launch intent and caches it.
        primaryIntentValue = getImgLyIntent().getPrimaryIntentValue();
        secondaryIntentValue = getImgLyIntent().getSecondaryIntentValue();

    }

    @Override
    protected void onDestroy() {
        // Resources are released only when the activity is really finishing. A destroy for a
        // configuration change keeps the preview and GL render.
        if (isFinishing()) {
            EditorPreview preview = getEditorPreview();
            if (preview != null) {
                preview.releasePreview();
            }
            flushHttpCache();

            ThreadUtils.saveReleaseGlRender();
        }
        super.onDestroy();
    }


    @Override
    protected void onPause() {
        super.onPause();
        EditorPreview preview = getEditorPreview();
        if (preview != null) {
            preview.pausePreview();
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        EditorPreview preview = getEditorPreview();
        if (preview != null) {
            preview.resumePreview();
        }
        // Pairs with the release in onStop. Every resume acquires and every stop releases.
        ThreadUtils.acquireGlRender();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStop() {
        super.onStop();
        ThreadUtils.saveReleaseGlRender();
    }

    /**
     * Starts the activity on the main thread with a generated request code.
     * The result of the activity is passed to the given callback.
     *
     * @param intent   will be started as activity
     * @param callback will be called if the result of the activity is send to the host.
     */
    public void startActivityWithCallback(final Intent intent, final ActivityResultCallback callback) {
        ThreadUtils.runOnMainThread(new ThreadUtils.ThreadTask() {
            @Override
            public void run() {
                // The request code is assigned and registered on the main thread, so the callback
                // is in the map before any result for it can arrive.
                int requestCode = pendingRequestCode++;
                activityResultCallbacks.put(requestCode, callback);
                startActivityForResult(intent, requestCode);
            }
        });
    }

    /**
     * Returns the {@link EditorPreview} of the Activity if there is any.
     *
     * @return the {@link EditorPreview} of the Activity
     */
    public EditorPreview getEditorPreview() {
        // Only a found preview is cached. A null result means the tree is searched again on the
        // next call.
        if (previewView == null) {
            ViewGroup mRootView = (ViewGroup) getWindow().getDecorView().getRootView();
            previewView = findEditorPreview(mRootView);
        }
        return previewView;
    }

    /**
     * Searches the view hierarchy recursively for an {@link EditorPreview}.
     *
     * @return the first EditorPreview found, or null
     */
    public EditorPreview findEditorPreview(ViewGroup viewGroup) {

        // Depth-first in child order, so the first EditorPreview in layout order wins.
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);

            if (child instanceof EditorPreview) {
                return (EditorPreview) child;

            } else if (child instanceof ViewGroup) {
                EditorPreview preview = findEditorPreview((ViewGroup) child);
                if (preview != null) {
                    return preview;
                }
            }
        }
        return null;
    }

    /**
     * This method gives you the corresponding {@link ly.img.android.pesdk.ui.activity.ImgLyIntent} of this activity
     *
     * @return the {@link ly.img.android.pesdk.ui.activity.ImgLyIntent}
     */
    public ImgLyIntent getImgLyIntent() {
        if (imgLyIntent != null) {
            return imgLyIntent;
        } else {
            // Uses super.getIntent() rather than the deprecated override.
            imgLyIntent = ImgLyIntent.fromIntent(super.getIntent());
            return imgLyIntent;
        }
    }

    @Override
    public void setTheme(int resId) {
        super.setTheme(resId);
        // The default inflater, helper, and theme context all switch to the new theme. The
        // ImageSource theme is static, so it affects every instance.
        layoutInflater = LayoutInflater.from(new ThemedImgLyContext(this, resId));
        new AsyncLayoutInflater(new ThemedImgLyContext(this, resId));

        themeContext = new ThemedImgLyContext(this, resId);
        ImageSource.setTheme(resId);
    }

    /**
     * A fair lock, so concurrent callers take turns in arrival order.
     */
    private Lock stateLock = new ReentrantLock(true);

    /**
     * Returns true only for the call that actually created the handler. Every later call returns
     * false.
     */
    public boolean initStateHandler() {
        boolean created = false;
        stateLock.lock();
        if (stateHandler == null) {
            EditorProduct product = getSdkType();
            SettingsList list = getImgLyIntent().getSettingsList();
            // Without a product, the two-argument constructor is used.
            stateHandler = product == null ? new StateHandler(this, list) : new StateHandler(this, product, list);
            created = true;
        }
        stateLock.unlock();
        return created;
    }

    /**
     * By overriding this method you can set the Type of the SDK.
     * By default this returns null and the state handler is created without a product.
     *
     * @return the {@link EditorProduct} of the SDK
     */
    protected EditorProduct getSdkType() {
        return null;
    }

    /**
     * This method installs the cache for this activity
     * <br>
     * By default it is 12MB. To change this you can overwrite the
     * {@link #httpCacheMegabytes} in the activity.
     */
    protected void installHttpCache() {
        try {
            File httpCacheDir;
            File externalCacheDir = App.getContext().getExternalCacheDir();
            // The external cache is preferred. The internal cache is used when the external one is
            // unavailable or missing.
            if (externalCacheDir == null || !externalCacheDir.exists()) {
                httpCacheDir = App.getContext().getCacheDir();
            } else {
                httpCacheDir = externalCacheDir;
            }
            // With the default of 12: 12 * 1024 * 1024 = 12,582,912 bytes. The product is computed
            // in int before widening to long.
            long httpCacheSize = httpCacheMegabytes * 1024 * 1024; // x MiB
            HttpResponseCache.install(new File(httpCacheDir, "http"), httpCacheSize);

        } catch (IOException e) {
            // Failure is only logged, so the editor runs without an HTTP cache.
            e.printStackTrace();
        }
    }

    protected void flushHttpCache() {
        HttpResponseCache cache = HttpResponseCache.getInstalled();
        // getInstalled() returns null when no cache was installed.
        if (cache != null) {
            cache.flush();
        }
    }

}

/*
 * Editor activity whose state handler is always created for the VESDK product.
 */
package ly.img.android.pesdk.ui.activity;

import ly.img.android.EditorProduct;

public class VideoEditorActivity extends EditorActivity {

    @Override
    protected final EditorProduct getSdkType() {
        return EditorProduct.VESDK;
    }
}

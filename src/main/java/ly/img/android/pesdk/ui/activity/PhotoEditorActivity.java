/*
 * Editor activity whose state handler is always created for the PESDK product.
 */
package ly.img.android.pesdk.ui.activity;

import ly.img.android.EditorProduct;

public class PhotoEditorActivity extends EditorActivity {

    @Override
    protected final EditorProduct getSdkType() {
        return EditorProduct.PESDK;
    }
}

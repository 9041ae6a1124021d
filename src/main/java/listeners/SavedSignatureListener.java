/*
 * Host-side callbacks for a saved-signature picker: picking a stored signature, asking to create a
 * new one, and switching its selection mode.
 */
package listeners;

/**
 * Callbacks of {@link app.signature.SavedSignaturePickerFragment} to its host.
 */
public interface SavedSignatureListener {
    /** A saved signature was tapped; its file path is handed on. */
    void onSignatureSelected(String filePath);

    void onCreateSignatureClicked();

    /** The picker entered (true) or left (false) its delete-selection mode. */
    void onEditModeChanged(boolean isEdit);
}

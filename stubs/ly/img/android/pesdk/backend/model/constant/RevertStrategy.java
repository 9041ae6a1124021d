// Stand-in for img.ly's RevertStrategy (PESDK runtime, not served): how a setting's value is kept
// in a history step. NONE keeps nothing; PRIMITIVE keeps the value as it is.
package ly.img.android.pesdk.backend.model.constant;

public enum RevertStrategy {
    NONE,
    PRIMITIVE,
    CLONE_REVERT,
    REVERTIBLE_INTERFACE,
    SETTINGS_LIST_REVERT
}

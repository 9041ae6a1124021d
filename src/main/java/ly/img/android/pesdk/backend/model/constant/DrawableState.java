package ly.img.android.pesdk.backend.model.constant;

import android.util.StateSet;

/**
 * Each constant lists the Android state attributes that must all be present for it to match.
 * EMPTY_STATE_SET lists none, so it matches any state array as a wildcard.
 */
public enum DrawableState {

    /**
     * {@link View#EMPTY_STATE_SET}
     */
    EMPTY_STATE_SET(),
    /**
     * {@link View#WINDOW_FOCUSED_STATE_SET}
     */
    WINDOW_FOCUSED_STATE_SET(android.R.attr.state_window_focused),
    /**
     * {@link View#SELECTED_STATE_SET}
     */
    SELECTED_STATE_SET(android.R.attr.state_selected),
    /**
     * {@link View#SELECTED_WINDOW_FOCUSED_STATE_SET}
     */
    SELECTED_WINDOW_FOCUSED_STATE_SET(android.R.attr.state_window_focused, android.R.attr.state_selected),
    /**
     * {@link View#FOCUSED_STATE_SET}
     */
    FOCUSED_STATE_SET(android.R.attr.state_focused),
    /**
     * {@link View#FOCUSED_WINDOW_FOCUSED_STATE_SET}
     */
    FOCUSED_WINDOW_FOCUSED_STATE_SET(android.R.attr.state_window_focused, android.R.attr.state_focused),
    /**
     * {@link View#FOCUSED_SELECTED_STATE_SET}
     */
    FOCUSED_SELECTED_STATE_SET(android.R.attr.state_selected, android.R.attr.state_focused),
    /**
     * {@link View#FOCUSED_SELECTED_WINDOW_FOCUSED_STATE_SET}
     */
    FOCUSED_SELECTED_WINDOW_FOCUSED_STATE_SET(android.R.attr.state_window_focused, android.R.attr.state_selected, android.R.attr.state_focused),
    /**
     * {@link View#ENABLED_STATE_SET}
     */
    ENABLED_STATE_SET(android.R.attr.state_enabled),
    /**
     * {@link View#ENABLED_WINDOW_FOCUSED_STATE_SET}
     */
    ENABLED_WINDOW_FOCUSED_STATE_SET(android.R.attr.state_window_focused, android.R.attr.state_enabled),
    /**
     * {@link View#ENABLED_SELECTED_STATE_SET}
     */
    ENABLED_SELECTED_STATE_SET(android.R.attr.state_selected, android.R.attr.state_enabled),
    /**
     * {@link View#ENABLED_SELECTED_WINDOW_FOCUSED_STATE_SET}
     */
    ENABLED_SELECTED_WINDOW_FOCUSED_STATE_SET(android.R.attr.state_window_focused, android.R.attr.state_selected, android.R.attr.state_enabled),
    /**
     * {@link View#ENABLED_FOCUSED_STATE_SET}
     */
    ENABLED_FOCUSED_STATE_SET(android.R.attr.state_focused, android.R.attr.state_enabled),
    /**
     * {@link View#ENABLED_FOCUSED_WINDOW_FOCUSED_STATE_SET}
     */
    ENABLED_FOCUSED_WINDOW_FOCUSED_STATE_SET(android.R.attr.state_window_focused, android.R.attr.state_focused, android.R.attr.state_enabled),
    /**
     * {@link View#ENABLED_FOCUSED_SELECTED_STATE_SET}
     */
    ENABLED_FOCUSED_SELECTED_STATE_SET(android.R.attr.state_selected, android.R.attr.state_focused, android.R.attr.state_enabled),
    /**
     * {@link View#ENABLED_FOCUSED_SELECTED_WINDOW_FOCUSED_STATE_SET}
     */
    ENABLED_FOCUSED_SELECTED_WINDOW_FOCUSED_STATE_SET(android.R.attr.state_window_focused, android.R.attr.state_selected, android.R.attr.state_focused, android.R.attr.state_enabled),
    /**
     * {@link View#PRESSED_STATE_SET}
     */
    PRESSED_STATE_SET(android.R.attr.state_pressed),
    /**
     * {@link View#PRESSED_WINDOW_FOCUSED_STATE_SET}
     */
    PRESSED_WINDOW_FOCUSED_STATE_SET(android.R.attr.state_window_focused, android.R.attr.state_pressed),
    /**
     * {@link View#PRESSED_SELECTED_STATE_SET}
     */
    PRESSED_SELECTED_STATE_SET(android.R.attr.state_selected, android.R.attr.state_pressed),
    /**
     * {@link View#PRESSED_SELECTED_WINDOW_FOCUSED_STATE_SET}
     */
    PRESSED_SELECTED_WINDOW_FOCUSED_STATE_SET(android.R.attr.state_window_focused, android.R.attr.state_selected, android.R.attr.state_pressed),
    /**
     * {@link View#PRESSED_FOCUSED_STATE_SET}
     */
    PRESSED_FOCUSED_STATE_SET(android.R.attr.state_focused, android.R.attr.state_pressed),
    /**
     * {@link View#PRESSED_FOCUSED_WINDOW_FOCUSED_STATE_SET}
     */
    PRESSED_FOCUSED_WINDOW_FOCUSED_STATE_SET(android.R.attr.state_window_focused, android.R.attr.state_focused, android.R.attr.state_pressed),
    /**
     * {@link View#PRESSED_FOCUSED_SELECTED_STATE_SET}
     */
    PRESSED_FOCUSED_SELECTED_STATE_SET(android.R.attr.state_selected, android.R.attr.state_focused, android.R.attr.state_pressed),
    /**
     * {@link View#PRESSED_FOCUSED_SELECTED_WINDOW_FOCUSED_STATE_SET}
     */
    PRESSED_FOCUSED_SELECTED_WINDOW_FOCUSED_STATE_SET(android.R.attr.state_window_focused, android.R.attr.state_selected, android.R.attr.state_focused, android.R.attr.state_pressed),
    /**
     * {@link View#PRESSED_ENABLED_STATE_SET}
     */
    PRESSED_ENABLED_STATE_SET(android.R.attr.state_enabled, android.R.attr.state_pressed),
    /**
     * {@link View#PRESSED_ENABLED_WINDOW_FOCUSED_STATE_SET}
     */
    PRESSED_ENABLED_WINDOW_FOCUSED_STATE_SET(android.R.attr.state_window_focused, android.R.attr.state_enabled, android.R.attr.state_pressed),
    /**
     * {@link View#PRESSED_ENABLED_SELECTED_STATE_SET}
     */
    PRESSED_ENABLED_SELECTED_STATE_SET(android.R.attr.state_selected, android.R.attr.state_enabled, android.R.attr.state_pressed),
    /**
     * {@link View#PRESSED_ENABLED_SELECTED_WINDOW_FOCUSED_STATE_SET}
     */
    PRESSED_ENABLED_SELECTED_WINDOW_FOCUSED_STATE_SET(android.R.attr.state_window_focused, android.R.attr.state_selected, android.R.attr.state_enabled, android.R.attr.state_pressed),
    /**
     * {@link View#PRESSED_ENABLED_FOCUSED_STATE_SET}
     */
    PRESSED_ENABLED_FOCUSED_STATE_SET(android.R.attr.state_focused, android.R.attr.state_enabled, android.R.attr.state_pressed),
    /**
     * {@link View#PRESSED_ENABLED_FOCUSED_WINDOW_FOCUSED_STATE_SET}
     */
    PRESSED_ENABLED_FOCUSED_WINDOW_FOCUSED_STATE_SET(android.R.attr.state_window_focused, android.R.attr.state_focused, android.R.attr.state_enabled, android.R.attr.state_pressed),
    /**
     * {@link View#PRESSED_ENABLED_FOCUSED_SELECTED_STATE_SET}
     */
    PRESSED_ENABLED_FOCUSED_SELECTED_STATE_SET(android.R.attr.state_selected, android.R.attr.state_focused, android.R.attr.state_enabled, android.R.attr.state_pressed),
    /**
     * {@link View#PRESSED_ENABLED_FOCUSED_SELECTED_WINDOW_FOCUSED_STATE_SET}
     */
    PRESSED_ENABLED_FOCUSED_SELECTED_WINDOW_FOCUSED_STATE_SET(android.R.attr.state_window_focused, android.R.attr.state_selected, android.R.attr.state_focused, android.R.attr.state_enabled, android.R.attr.state_pressed);

    /**
     * These are the attribute ids in constructor order. The array is exposed directly, so writing
     * into it changes matching for every later lookup.
     */
    public final int[] states;

    /**
     * Varargs let an entry list zero to five attributes. The array passed in becomes the states
     * field as is.
     */
    DrawableState(int... states) {
        this.states = states;
    }

    /**
     * Find best matching {@link DrawableState} Enum entry for a given DrawableState.
     *
     * @param matchAt {@link DrawableState} you want to find a match for.
     * @return Returns the best matching  {@link DrawableState} Enum entry
     */
    public static DrawableState findMatchFor(DrawableState matchAt, DrawableState[] drawableSet) {
        // Uses matchAt's own attribute list as the state to look up among the given candidates.
        return findBestMatch(matchAt.states, drawableSet);
    }

    /**
     * Find best matching {@link DrawableState} Enum entry for an Android
     * packed drawable state int array. Use {@link View#getDrawableState()} to get this from
     * any Android UI View.
     *
     * @param androidState Android packed drawable state array.
     * @return Returns the best matching  {@link DrawableState} Enum entry
     */
    public static DrawableState findMatch(int[] androidState) {
        // Searches all constants in declaration order.
        return findBestMatch(androidState, DrawableState.values());
    }

    /**
     * Find best matching {@link DrawableState} Enum entry for an Android
     * packed drawable state int array. Use {@link View#getDrawableState()} to get this from
     * any Android UI View.
     *
     * @param states        Android packed drawable state array.
     * @param drawableSet Custom set of {@link DrawableState} entries to select from.
     * @return Returns the best matching  {@link DrawableState} Enum entry
     */
    public static DrawableState findBestMatch(int[] states, DrawableState[] drawableSet) {
        // Stays null and is returned as null when drawableSet is empty or no entry matches.
        DrawableState bestMatch = null;
        DrawableState[] drawableStates = drawableSet;
        // Each match overwrites the previous one, so the last matching entry in array order wins,
        // not the one with the most attributes. For example, states {enabled, pressed} match
        // EMPTY, ENABLED, PRESSED and PRESSED_ENABLED in values(), and PRESSED_ENABLED_STATE_SET
        // is returned because it is declared last.
        for (DrawableState stateMatch : drawableStates) {
            // This requires every attribute of the candidate to be present in states. Extra
            // entries in states do not prevent a match.
            if (StateSet.stateSetMatches(stateMatch.states, states)) {
                // The result of this check does not affect the selection.
                for (int androidState : stateMatch.states) {
                    boolean stateMatched = false;
                    int length = states.length;
                    int i = 0;
                    while (i < length) {
                        if (states[i] == androidState) {
                            stateMatched = true;
                            break;
                        }
                        i++;
                    }
                    if (!stateMatched) {
                        break;
                    }
                }
                bestMatch = stateMatch;
            }
        }
        return bestMatch;
    }
}

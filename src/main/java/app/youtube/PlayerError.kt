package app.youtube

/**
 * YouTube Player Error values
 */
enum class PlayerError {
    
    /**
     * Listed first, so it has ordinal 0. The four specific errors follow it, and reordering them
     * changes their ordinals.
     */
    UNKNOWN,
    
    /**
     * This enumeration constant represents an invalid parameter in the request
     */
    INVALID_PARAMETER_IN_REQUEST,
    
    /**
     * This enumeration constant represents errors from the HTML 5 player
     */
    HTML_5_PLAYER,
    
    /**
     * This enumeration constant represents a video that could not be found
     */
    VIDEO_NOT_FOUND,
    
    /**
     * This enumeration constant represents a video not playable in an embedded player.
     */
    VIDEO_NOT_PLAYABLE_IN_EMBEDDED_PLAYER
    
}

package app.youtube

/**
 * YouTube Player States. State indicating the status of the current media being played
 */
enum class PlayerState {
    
    /**
     * This enumeration constant represents an unknown state.
     */
    UNKNOWN,
    
    /**
     * This enumeration constant represents the unstarted state.
     */
    UNSTARTED,
    
    /**
     * This enumeration constant represents the ended state.
     */
    ENDED,
    
    /**
     * This enumeration constant represents the playing state.
     */
    PLAYING,
    
    /**
     * This enumeration constant represents the paused state.
     */
    PAUSED,
    
    /**
     * This enumeration constant represents the buffering state.
     */
    BUFFERING,
    
    /**
     * This enumeration constant represents the video cued state.
     */
    VIDEO_CUED
    
}

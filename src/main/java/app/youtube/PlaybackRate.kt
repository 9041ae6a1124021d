package app.youtube

/**
 * YouTube Player Playback Rates
 *
 */
enum class PlaybackRate {
    
    /**
     * Each other constant's name gives its rate, with underscores standing for the decimal point.
     */
    UNKNOWN,
    
    /**
     * Playback rate of 0.25
     */
    RATE_0_25,
    
    /**
     * Playback rate of 0.50
     */
    RATE_0_5,
    
    /**
     * Playback rate of 1.0
     */
    RATE_1,
    
    /**
     * Playback rate of 1.5
     */
    RATE_1_5,
    
    /**
     * Playback rate of 2
     */
    RATE_2
    
}

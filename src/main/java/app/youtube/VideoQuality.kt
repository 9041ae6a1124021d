package app.youtube

/**
 * YouTube Player Video Qualities
 *
 */
enum class VideoQuality {
    
    /**
     * Declaration order fixes each ordinal, so reordering changes ordinal-based values.
     */
    UNKNOWN,
    
    SMALL,
    
    MEDIUM,
    
    LARGE,
    
    /**
     * Resolution around 720p.
     */
    HD720,
    
    /**
     * Resolution around 1080p.
     */
    HD1080,
    
    /**
     * High resolution
     */
    HIGH_RES,
    
    DEFAULT
    
}

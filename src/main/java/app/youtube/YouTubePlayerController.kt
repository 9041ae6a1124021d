/*
 * Declares what a YouTube player wrapper offers: loading or cueing a video at a start offset in
 * seconds, play, pause, volume, playback rate and two checks against a YouTubePlayerListener.
 */
package app.youtube

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener

interface YouTubePlayerController {
    fun loadVideo(videoId: String, startSeconds: Float)
    
    fun play()
    
    fun pause()
    
    fun setVolume(percentage: Float)
    
    fun cueVideo(videoUrl: String, startSeconds: Float)
    
    fun setPlayBackRate(playbackRate: Double)
    
    fun hasState(listener: YouTubePlayerListener): Boolean
    
    fun isState(listener: YouTubePlayerListener): Boolean
}

// Stand-in for ExoPlayer's media-session extension (TimelineQueueNavigator, extension-mediasession,
// not served at 2.14.2): publishes one queue item per window of the player's timeline, described by
// getMediaDescription, and moves to the next or previous window.
package com.google.android.exoplayer2.ext.mediasession;

import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.session.MediaSessionCompat;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;

import java.util.ArrayList;
import java.util.List;

public abstract class TimelineQueueNavigator implements MediaSessionConnector.QueueNavigator {

    private final MediaSessionCompat mediaSession;

    public TimelineQueueNavigator(MediaSessionCompat mediaSession) {
        this.mediaSession = mediaSession;
    }

    public abstract MediaDescriptionCompat getMediaDescription(Player player, int windowIndex);

    @Override
    public void onTimelineChanged(Player player) {
        Timeline timeline = player.getCurrentTimeline();
        List<MediaSessionCompat.QueueItem> queue = new ArrayList<>();
        // Every window of the timeline is queued here, while the extension queues at most
        // maxQueueSize windows around the current one, ten by default.
        for (int i = 0; i < timeline.getWindowCount(); i++) {
            queue.add(new MediaSessionCompat.QueueItem(getMediaDescription(player, i), i));
        }
        mediaSession.setQueue(queue);
    }

    @Override
    public void onSkipToNext(Player player) {
        if (player.hasNext()) player.next();
    }

    @Override
    public void onSkipToPrevious(Player player) {
        if (player.hasPrevious()) player.previous();
    }
}

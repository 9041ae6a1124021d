// Stand-in for ExoPlayer's media-session extension (com.google.android.exoplayer:extension-mediasession,
// not served at 2.14.2): connects a Player to a MediaSessionCompat. The session's transport controls
// (play, pause, stop, seek, next, previous) drive the player; the player's state is published to the
// session as its playback state, and the queue navigator publishes the queue.
package com.google.android.exoplayer2.ext.mediasession;

import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;

public final class MediaSessionConnector {

    /** Publishes the player's timeline as the session's queue and moves through it. */
    public interface QueueNavigator {
        void onTimelineChanged(Player player);

        void onSkipToNext(Player player);

        void onSkipToPrevious(Player player);
    }

    public final MediaSessionCompat mediaSession;
    private Player player;
    private QueueNavigator queueNavigator;

    private final Player.Listener playerListener = new Player.Listener() {
        @Override
        public void onEvents(Player player, Player.Events events) {
            invalidateMediaSession();
        }

        @Override
        public void onTimelineChanged(Timeline timeline, int reason) {
            if (queueNavigator != null && MediaSessionConnector.this.player != null) {
                queueNavigator.onTimelineChanged(MediaSessionConnector.this.player);
            }
        }
    };

    public MediaSessionConnector(MediaSessionCompat mediaSession) {
        this.mediaSession = mediaSession;
        mediaSession.setCallback(new MediaSessionCompat.Callback() {
            @Override
            public void onPlay() {
                if (player != null) player.play();
            }

            @Override
            public void onPause() {
                if (player != null) player.pause();
            }

            @Override
            public void onStop() {
                if (player != null) player.stop();
            }

            @Override
            public void onSeekTo(long pos) {
                if (player != null) player.seekTo(pos);
            }

            @Override
            public void onSkipToNext() {
                if (player != null && queueNavigator != null) queueNavigator.onSkipToNext(player);
            }

            @Override
            public void onSkipToPrevious() {
                if (player != null && queueNavigator != null) queueNavigator.onSkipToPrevious(player);
            }
        });
    }

    public void setQueueNavigator(QueueNavigator queueNavigator) {
        this.queueNavigator = queueNavigator;
    }

    /** Connects a player (null disconnects the current one). */
    public void setPlayer(Player player) {
        if (this.player != null) {
            this.player.removeListener(playerListener);
        }
        this.player = player;
        if (player != null) {
            player.addListener(playerListener);
            if (queueNavigator != null) queueNavigator.onTimelineChanged(player);
        }
        invalidateMediaSession();
    }

    /** Publishes the player's state (or "none" without a player) as the session's playback state. */
    public void invalidateMediaSession() {
        int state = PlaybackStateCompat.STATE_NONE;
        long position = 0;
        float speed = 0f;
        if (player != null) {
            position = player.getCurrentPosition();
            switch (player.getPlaybackState()) {
                // Buffering is always reported as buffering here, while the extension reports a
                // paused session when play is not wanted.
                case Player.STATE_BUFFERING:
                    state = PlaybackStateCompat.STATE_BUFFERING;
                    break;
                case Player.STATE_READY:
                    state = player.getPlayWhenReady() ? PlaybackStateCompat.STATE_PLAYING : PlaybackStateCompat.STATE_PAUSED;
                    speed = player.getPlayWhenReady() ? player.getPlaybackParameters().speed : 0f;
                    break;
                case Player.STATE_ENDED:
                    state = PlaybackStateCompat.STATE_STOPPED;
                    break;
                default:
                    state = PlaybackStateCompat.STATE_NONE;
            }
        }
        // The same full set of actions is always published here, while the extension publishes
        // only those the player and queue navigator support.
        mediaSession.setPlaybackState(new PlaybackStateCompat.Builder()
                .setActions(PlaybackStateCompat.ACTION_PLAY | PlaybackStateCompat.ACTION_PAUSE
                        | PlaybackStateCompat.ACTION_PLAY_PAUSE | PlaybackStateCompat.ACTION_STOP
                        | PlaybackStateCompat.ACTION_SEEK_TO | PlaybackStateCompat.ACTION_SKIP_TO_NEXT
                        | PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS)
                .setState(state, position, speed)
                .build());
    }
}

/*
 * Plays a list of media addresses in a background service. onCreate reads the static mediaUris
 * array, builds one concatenated playlist from it and starts playback, then ties a player
 * notification and a media session to that same player. The notification callbacks drive the
 * service's lifetime: a posted notification puts the service in the foreground, and a cancelled
 * one stops it. mediaUris has to be set before the service is created, since nothing else reads
 * it.
 */
package com.quanetia.magtapp.util.media;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.IBinder;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.session.MediaSessionCompat;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector;
import com.google.android.exoplayer2.ext.mediasession.TimelineQueueNavigator;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerNotificationManager;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.quanetia.magtapp.R;

public class AudioPlayerService extends Service {
    private SimpleExoPlayer player;
    /**
     * Static, so it outlives any one service instance. Only onCreate reads it, so later changes do
     * not affect a running instance, and in a fresh process it starts as null.
     */
    public static String[] mediaUris;
    private MediaSessionConnector mediaSessionConnector;
    private PlayerNotificationManager notificationManager;
    private MediaSessionCompat mediaSession;

    @Override
    public void onCreate() {
        super.onCreate();

        // The player is built even when there is nothing to play. The session, the connector and
        // the notification manager exist only when mediaUris has at least one entry.
        player = new SimpleExoPlayer.Builder(this).setTrackSelector(new DefaultTrackSelector(this)).build();
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this, Util.getUserAgent(this, getString(R.string.app_name)));

        ConcatenatingMediaSource mediaSource = new ConcatenatingMediaSource();
        if (mediaUris != null && mediaUris.length >= 1) {
            // Entries are added in array order, each parsed with Uri.parse into its own
            // progressive source, so three entries give a playlist with windows 0, 1 and 2.
            for (String uri : mediaUris) {
                mediaSource.addMediaSource(new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(Uri.parse(uri)));
            }
            player.prepare(mediaSource);
            player.setPlayWhenReady(true);

            // Uses channel id playback_channel and notification id 1; the listener's callbacks
            // receive that id and hand it to startForeground.
            notificationManager = PlayerNotificationManager.createWithNotificationChannel(this, "playback_channel", R.string.playback_channel_name, 1, new PlayerNotificationManager.MediaDescriptionAdapter() {

                @Override
                public Bitmap getCurrentLargeIcon(Player player, PlayerNotificationManager.BitmapCallback callback) {
                    // Decodes the bitmap again on every call and returns it directly, so the
                    // callback is never used.
                    return BitmapFactory.decodeResource(getResources(), R.drawable.mtapp_logo_blue);
                }

                @Override
                public PendingIntent createCurrentContentIntent(Player player) {
                    return null;
                }

                @Override
                public String getCurrentContentTitle(Player player) {
                    return "Music Player";
                }

                @Override
                public String getCurrentContentText(Player player) {
                    return null;
                }

                @Override
                public CharSequence getCurrentSubText(Player player) {
                    return PlayerNotificationManager.MediaDescriptionAdapter.super.getCurrentSubText(player);
                }
            }, new PlayerNotificationManager.NotificationListener() {
                // ExoPlayer 2.14 calls only the two callbacks below; they hand on to these two.
                public void onNotificationStarted(int i, Notification notification) {
                    startForeground(i,notification);
                }

                public void onNotificationCancelled(int i) {
                    stopSelf();
                }

                @Override
                public void onNotificationPosted(int i, Notification notification, boolean b) {
                    // The ongoing flag is ignored, so startForeground runs on every post, not only
                    // the first.
                    onNotificationStarted(i, notification);
                }

                @Override
                public void onNotificationCancelled(int i, boolean b) {
                    // Cancelling the notification stops the service, which leads on to onDestroy.
                    onNotificationCancelled(i);
                }
            });
            notificationManager.setPlayer(player);

            mediaSession = new MediaSessionCompat(this,"audio_demo");
            mediaSession.setActive(true);
            notificationManager.setMediaSessionToken(mediaSession.getSessionToken());
            mediaSessionConnector = new MediaSessionConnector(mediaSession);
            mediaSessionConnector.setQueueNavigator(new TimelineQueueNavigator(mediaSession) {
                @Override
                public MediaDescriptionCompat getMediaDescription(Player player, int windowIndex) {
                    // Returns the same empty description for every window index, so the session's
                    // queue entries carry no title or other metadata.
                    return new MediaDescriptionCompat
                            .Builder()
                            .build();
                }
            });
            mediaSessionConnector.setPlayer(player);
        }
    }

    @Override
    public void onDestroy() {
        // Any Exception thrown here is caught and printed, so super.onDestroy still runs
        // afterwards.
        try {
            mediaSession.release();
            mediaSessionConnector.setPlayer(null);
            notificationManager.setPlayer(null);
            player.release();
            player = null;
        }catch (Exception e){
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not offered; the service only runs when started.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The intent is ignored. A further start while the service is running does not reload
        // mediaUris, since onCreate does not run again. START_STICKY asks the system to recreate
        // the service after it is killed, and onCreate then reads mediaUris afresh.
        return START_STICKY;
    }
}

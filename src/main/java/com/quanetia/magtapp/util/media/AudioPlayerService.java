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

import com.google.android.exoplayer2.b0_2;
import com.google.android.exoplayer2.g0_2;
import com.google.android.exoplayer2.g_2;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.e_2;
import com.quanetia.magtapp.R;

import n7.b_2;
import n7.c_2;

import q8.f_2;
import q8.h_2;

/**
 * Foreground service that plays every entry of mediaUris and publishes playback through a
 * notification and a media session.
 */
public class AudioPlayerService extends Service {
    private g0_2 player;
    /**
     * Read only in onCreate, so assign it before the service starts; later changes do not reach a
     * running instance. A static field starts null in a new process.
     */
    public static String[] mediaUris;
    private b_2 mediaSessionConnector;
    private f_2 notificationManager;
    private MediaSessionCompat mediaSession;

    @Override
    public void onCreate() {
        super.onCreate();

        // The player is created even when no URIs are given. Everything after it is set up only
        // for a non-empty array.
        player = g_2.a(this, new DefaultTrackSelector());
        e_2 dataSourceFactory = new e_2(this, com.google.android.exoplayer2.util.f_2.V(this, getString(R.string.app_name)));

        com.google.android.exoplayer2.source.e_2 mediaSource = new com.google.android.exoplayer2.source.e_2();
        if (mediaUris != null && mediaUris.length >= 1) {
            // Each string goes through Uri.parse, one per array element, in array order.
            for (String uri : mediaUris) {
                mediaSource.F(new com.google.android.exoplayer2.source.g_2.b_2(dataSourceFactory).a(Uri.parse(uri)));
            }
            player.A0(mediaSource);
            player.u(true);

            notificationManager = f_2.t(this, "playback_channel", R.string.playback_channel_name, 1, new f_2.d_2() {

                // Decodes the logo resource anew on every call; the callback argument is not used.
                @Override
                public Bitmap e(b0_2 player, f_2.b_2 callback) {
                    return BitmapFactory.decodeResource(getResources(), R.drawable.mtapp_logo_blue);
                }

                @Override
                public PendingIntent a(b0_2 player) {
                    return null;
                }

                @Override
                public String b(b0_2 player) {
                    // Fixed title shown regardless of the player state.
                    return "Music Player";
                }

                @Override
                public String c(b0_2 player) {
                    return null;
                }

                @Override
                public String d(b0_2 player) {
                    return q8.g_2.a(this,player);
                }
            });
            notificationManager.J(new f_2.f_3() {
                @Override
                public void a(int i, Notification notification) {
                    // Hands the manager's notification id and notification to startForeground
                    // unchanged.
                    startForeground(i,notification);
                }

                @Override
                public void b(int i) {
                    // Stops the service itself, so the service ends when the manager reports this
                    // event.
                    stopSelf();
                }

                @Override
                public void c(int i, Notification notification, boolean b) {
                    q8.h_2.b(this,i,notification,b);
                }

                @Override
                public void d(int i, boolean b) {
                    q8.h_2.a(this, i, b);
                }
            });
            notificationManager.K(player);

            mediaSession = new MediaSessionCompat(this,"audio_demo");
            mediaSession.k(true);
            notificationManager.I(mediaSession.f());
            mediaSessionConnector = new b_2(mediaSession);
            mediaSessionConnector.w(new c_2(mediaSession) {
                @Override
                public MediaDescriptionCompat C(b0_2 player, int windowIndex) {
                    return new MediaDescriptionCompat
                            .b_2()
                            .a();
                }
            });
            mediaSessionConnector.v(player, null);
        }
    }

    @Override
    public void onDestroy() {
        // When onCreate skipped setup, these fields are null and the first call throws. The catch
        // keeps onDestroy reaching super.onDestroy.
        try {
            mediaSession.i();
            mediaSessionConnector.v(null,null);
            notificationManager.K(null);
            player.C0();
            // Nulling after release keeps a later use of the field from reaching the released
            // instance.
            player = null;
        }catch (Exception e){
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service runs only through start requests.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY lets the system recreate the service after a kill. onCreate then runs again
        // and reads mediaUris anew.
        return START_STICKY;
    }
}

package app.sound;

import android.media.AudioAttributes;
import android.media.SoundPool;

/**
 * Small wrapper around {@link SoundPool} shared by the mode screens: the screens load their
 * clips into {@link #soundPool} and play them through {@link #play}; {@link #soundEnabled} is the
 * screen's sound switch (the menu item toggles it), and nothing plays while it is off.
 */
public final class SoundPlayer {

    private static final int DEFAULT_MAX_STREAMS = 4;

    public final SoundPool soundPool;

    public boolean soundEnabled = true;

    /** @param maxStreams streams that may play at once; below 1 means the default (4). */
    public SoundPlayer(int maxStreams) {
        soundPool = new SoundPool.Builder()
                .setMaxStreams(maxStreams < 1 ? DEFAULT_MAX_STREAMS : maxStreams)
                .setAudioAttributes(new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_GAME)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .build())
                .build();
    }

    /** The switch seen from the other side: muted is "sound off". */
    public boolean getMuted() {
        return !soundEnabled;
    }

    public void setMuted(boolean muted) {
        soundEnabled = !muted;
    }

    /** Plays a loaded clip once at full volume and normal rate, unless the sound is switched off. */
    public void play(int soundId) {
        play(soundId, 0, 0, 1.0f);
    }

    public void play(int soundId, int priority, int loop, float rate) {
        if (!soundEnabled || soundId == -1) {
            return;
        }
        soundPool.play(soundId, 1.0f, 1.0f, priority, loop, rate);
    }

    /**
     * Static form used from Java with Kotlin's default-argument mask: bit 1 = priority, bit 2 =
     * loop, bit 3 = rate take their defaults (0, 0, 1.0f).
     */
    public static void play(SoundPlayer player, int soundId, int priority, int loop, float rate, int mask) {
        if ((mask & 2) != 0) priority = 0;
        if ((mask & 4) != 0) loop = 0;
        if ((mask & 8) != 0) rate = 1.0f;
        player.play(soundId, priority, loop, rate);
    }
}

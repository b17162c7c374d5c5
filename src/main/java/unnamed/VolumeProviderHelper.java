/*
 * Keeps the direct use of the platform VolumeProvider class in these two static methods, so
 * callers pass it around as a plain Object. createVolumeProvider builds an anonymous provider that
 * forwards both volume events to the given listener, and setVolume casts back to push a new level.
 */
package unnamed;

import android.media.VolumeProvider;

class VolumeProviderHelper {

    public interface VolumeEventListener {
        void onAdjustVolume(int direction);

        void onSetVolumeTo(int volume);
    }

    public static Object createVolumeProvider(int volumeControl, int maxVolume, int currentVolume, final VolumeEventListener listener) {
        return new VolumeProvider(volumeControl, maxVolume, currentVolume) {
            @Override
            public void onAdjustVolume(int direction) {
                listener.onAdjustVolume(direction);
            }

            @Override
            public void onSetVolumeTo(int volume) {
                listener.onSetVolumeTo(volume);
            }
        };
    }

    public static void setVolume(Object volumeProvider, int value) {
        ((VolumeProvider) volumeProvider).setCurrentVolume(value);
    }
}

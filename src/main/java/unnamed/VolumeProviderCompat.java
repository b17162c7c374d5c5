/*
 * Wraps the platform volume provider behind a version check so callers hold one object on every
 * API level. The platform object is created lazily by getVolumeProvider on Lollipop or later,
 * seeded with the control type, maximum and current volume, and its set and adjust events are
 * routed back to the overridable onSetVolumeTo and onAdjustVolume hooks. setCurrentVolume stores
 * the value, pushes it to the platform object when one exists, then notifies the registered
 * callback.
 */
package unnamed;

import android.os.Build;

public abstract class VolumeProviderCompat {
    private final int maxVolume;
    private VolumeCallback callback;
    private int currentVolume;
    private Object volumeProvider;
    private final int volumeControl;

    public static abstract class VolumeCallback {
        public abstract void onVolumeChanged(VolumeProviderCompat volumeProviderCompat);
    }

    public VolumeProviderCompat(int volumeControl, int maxVolume, int currentVolume) {
        this.volumeControl = volumeControl;
        this.maxVolume = maxVolume;
        this.currentVolume = currentVolume;
    }

    public final int getCurrentVolume() {
        return this.currentVolume;
    }

    public final int getVolumeControl() {
        return this.volumeControl;
    }

    public final int getMaxVolume() {
        return this.maxVolume;
    }

    /**
     * The field is updated even below Lollipop, so getCurrentVolume stays right without a platform
     * object; the getVolumeProvider call also creates that object on first use on newer releases.
     */
    public final void setCurrentVolume(int currentVolume) {
        this.currentVolume = currentVolume;
        Object volumeProvider = getVolumeProvider();
        if (!(volumeProvider == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)) {
            VolumeProviderHelper.setVolume(volumeProvider, currentVolume);
        }
        if (this.callback != null) {
            this.callback.onVolumeChanged(this);
        }
    }

    public void onSetVolumeTo(int volume) {
    }

    public void onAdjustVolume(int direction) {
    }

    public void setCallback(VolumeCallback callback) {
        this.callback = callback;
    }

    public Object getVolumeProvider() {
        if (this.volumeProvider == null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            this.volumeProvider = VolumeProviderHelper.createVolumeProvider(this.volumeControl, this.maxVolume, this.currentVolume, new VolumeProviderHelper.VolumeEventListener() {
                @Override
                public void onSetVolumeTo(int volume) {
                    VolumeProviderCompat.this.onSetVolumeTo(volume);
                }

                @Override
                public void onAdjustVolume(int direction) {
                    VolumeProviderCompat.this.onAdjustVolume(direction);
                }
            });
        }
        return this.volumeProvider;
    }
}

/*
 * Checks VolumeProviderCompat with absolute control, a maximum of 10 and a current volume of 3.
 * getVolumeProvider must build one platform VolumeProvider and return that same object again. Set
 * and adjust calls on it must reach the compat overrides. setCurrentVolume must update the
 * platform volume and notify the VolumeCallback.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.media.VolumeProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VolumeProviderCompatTest {
    private final List<String> calls = new ArrayList<>();

    @Test
    public void makesThePlatformProviderOnceAndPassesCallbacksThrough() {
        VolumeProviderCompat compat = new VolumeProviderCompat(VolumeProvider.VOLUME_CONTROL_ABSOLUTE, 10, 3) {
            @Override
            public void onSetVolumeTo(int volume) {
                calls.add("set " + volume);
            }

            @Override
            public void onAdjustVolume(int direction) {
                calls.add("adjust " + direction);
            }
        };
        compat.setCallback(new VolumeProviderCompat.VolumeCallback() {
            @Override
            public void onVolumeChanged(VolumeProviderCompat changed) {
                calls.add("changed " + changed.getCurrentVolume());
            }
        });
        VolumeProvider platform = (VolumeProvider) compat.getVolumeProvider();
        assertSame(platform, compat.getVolumeProvider());
        assertEquals(3, platform.getCurrentVolume());

        platform.onSetVolumeTo(7);
        platform.onAdjustVolume(-1);
        // The calls list must show the two forwarded calls in order, followed by one change notice
        // carrying the new value 5.
        compat.setCurrentVolume(5);

        assertEquals(5, platform.getCurrentVolume());
        assertEquals(Arrays.asList("set 7", "adjust -1", "changed 5"), calls);
    }
}

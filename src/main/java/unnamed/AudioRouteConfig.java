/*
 * Mutable settings for one audio output route, with a second constructor that copies every field
 * from another instance.
 */
package unnamed;

import android.media.AudioDeviceInfo;

import androidx.media3.common.AudioAttributes;

public final class AudioRouteConfig {
    public AudioDeviceInfo device;
    public int flags;
    public AudioAttributes routing;
    public int channelCount = 0;
    /**
     * -1 is the initial sample rate, and a channel count of 0 is the initial channel count.
     */
    public int sampleRate = -1;
    public boolean muted = false;
    public boolean exclusive = false;
    public final OutputProvider provider;

    public AudioRouteConfig(OutputProvider provider) {
        this.routing = AudioAttributes.DEFAULT;
        this.provider = provider;
        this.flags = -1;
    }

    /**
     * Copies field by field, so device and routing share their references with the source.
     */
    public AudioRouteConfig(AudioRouteConfig audioRouteConfig) {
        this.provider = audioRouteConfig.provider;
        this.routing = audioRouteConfig.routing;
        this.device = audioRouteConfig.device;
        this.muted = audioRouteConfig.muted;
        this.channelCount = audioRouteConfig.channelCount;
        this.sampleRate = audioRouteConfig.sampleRate;
        this.exclusive = audioRouteConfig.exclusive;
        this.flags = audioRouteConfig.flags;
    }
}

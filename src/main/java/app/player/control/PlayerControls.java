/*
 * Declares the operations a player exposes: choosing a source, attaching a callback and handler,
 * preparing it with loading, track-selection, bandwidth, renderer and output collaborators, then
 * controlling playback, looping and sizing.
 */
package app.player.control;

import android.net.Uri;

import app.media.base.core.common.output.OutputTarget;
import app.media.base.core.common.output.support.BandwidthTracker;
import app.media.base.core.common.output.support.LoadController;

public interface PlayerControls {

    void setSource(Uri source);

    void setCallback(PlayerCallback callback);

    void setHandler(PlayerHandler handler);

    /**
     * Supplies every collaborator in one call, including the output target and event listener,
     * plus a decodeOnly flag.
     */
    void prepare(SourceDescriptor mediaSource, TrackSelectorConfig trackSelector, LoadController loadControl, LoadSettings loadSettings, BandwidthTracker bandwidthMeter, boolean decodeOnly, RendererProvider renderersFactory, OutputTarget output, PlayerEventListener eventListener, PlayerMetadata metadata);

    void setEnabled(boolean playWhenReady);

    void stop();

    void setLooping(boolean looping);

    void pause();

    OutputTarget getOutput();

    PlayerMetadata getMetadata();

    boolean isPlaying();

    void start();

    void close();

    void setSize(int width, int height);

    /**
     * Adds a rotationRequired flag; the two-argument overload passes no rotation choice.
     */
    void setSize(int width, int height, boolean rotationRequired);

    void reset();
}

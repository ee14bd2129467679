/*
 * A holder of a target object, an int and a long that serves several callback interfaces. Each
 * interface method casts target to the type it expects, so an instance works only through the
 * interface that matches the object it was built with, and any other call throws
 * ClassCastException. The int and the long are the payload that each callback forwards or adds.
 */
package unnamed;

import android.os.RemoteException;

import androidx.media3.common.Format;

import java.util.HashMap;
import java.util.List;

public final class MultiCallbackAdapter implements ResultConsumer, EventInvoker, SinkListener, MediaSessionCallback, KeyHandler {
    public final Object target;
    public final int intValue;
    public final long longValue;

    public MultiCallbackAdapter(int i, long j, Object obj) {
        this.target = obj;
        this.intValue = i;
        this.longValue = j;
    }

    @Override // unnamed.ResultConsumer
    public void accept(Object obj) {
        SampleWriter sampleWriter = (SampleWriter) this.target;
        TimedCues timedCues = (TimedCues) obj;
        Format trackInfo = sampleWriter.track;
        // A writer with no track throws NullPointerException here, before any cues are encoded.
        trackInfo.getClass();
        byte[] encoded = ByteUtils.encode(timedCues.cues, timedCues.durationUs);
        ByteSink byteSink = sampleWriter.buffer;
        byteSink.getClass();
        byteSink.setData(encoded, encoded.length);
        sampleWriter.output.appendData(encoded.length, byteSink);
        long timeUs = this.longValue;
        long startUs = timedCues.startUs;
        long offsetUs = sampleWriter.track.subsampleOffsetUs;
        // Sample time: the start value -9223372036854775807 requires an offset of Long.MAX_VALUE
        // and keeps longValue; a set offset gives startUs + offset; otherwise the result is
        // longValue + startUs. For example, with longValue 1000 and startUs 500, an offset of MAX
        // gives 1500 and an offset of 200 gives 700.
        if (startUs == -9223372036854775807L) {
            ReadaloudUtils.checkState(offsetUs == Long.MAX_VALUE);
        } else if (offsetUs != Long.MAX_VALUE) {
            startUs += offsetUs;
            timeUs = startUs;
        } else {
            timeUs += startUs;
        }
        // The lowest flag bit is always set on top of intValue.
        sampleWriter.output.commitSample(timeUs, this.intValue | 1, encoded.length, 0, null);
    }

    @Override
    public void sendTo(MediaSessionInterface mediaSessionInterface, int i) throws RemoteException {
        mediaSessionInterface.onPositionUpdated(((ControllerHost) this.target).sourceId, i, this.intValue, this.longValue);
    }

    @Override
    public void onEvent(EventSink eventSink, KeyEventRequest keyEventRequest) {
        eventSink.send(((EventHandler) this.target).buildEvent(keyEventRequest, eventSink, this.intValue), this.longValue);
    }

    @Override // unnamed.EventInvoker
    public void invoke(Object obj) {
        ProgressSession progressSession = (ProgressSession) this.target;
        HashMap map = ((MetricsTracker) ((ProgressEvent) obj)).indexes;
        HashMap map2 = ((MetricsTracker) ((ProgressEvent) obj)).offsets;
        ItemRecord itemRecord = progressSession.item;
        // Nothing is recorded when the session has no item.
        if (itemRecord != null) {
            String key = ((MetricsTracker) ((ProgressEvent) obj)).resolver.buildKey(progressSession.keyPrefix, itemRecord);
            Long index = (Long) map.get(key);
            // Missing keys start from zero, so the first event stores intValue and longValue as
            // they are. For example, a stored index of 3 plus an intValue of 2 stores 5.
            if (index == null) {
                index = 0L;
            }
            long indexValue = index.longValue();
            Long offset = (Long) map2.get(key);
            if (offset == null) {
                offset = 0L;
            }
            long offsetValue = offset.longValue();
            map2.put(key, Long.valueOf(this.longValue + offsetValue));
            map.put(key, Long.valueOf(indexValue + this.intValue));
        }
    }

    @Override // unnamed.KeyHandler
    public Object resolve(KeyEventHandler keyEventHandler, KeyEventRequest keyEventRequest, int i) {
        int index = this.intValue;
        // An intValue of -1 takes both the index and the position from the tracker; any other
        // value uses intValue together with longValue.
        return keyEventHandler.setItems(keyEventRequest, (List) this.target, index == -1 ? keyEventHandler.tracker.getCurrentIndex() : index, index == -1 ? keyEventHandler.tracker.getCurrentPosition() : this.longValue);
    }

    // the last argument is not stored
    public MultiCallbackAdapter(ProgressSession progressSession, int i, long j, long extra) {
        this.target = progressSession;
        this.intValue = i;
        this.longValue = j;
    }

    public MultiCallbackAdapter(SampleWriter sampleWriter, long j, int i) {
        this.target = sampleWriter;
        this.longValue = j;
        this.intValue = i;
    }
}

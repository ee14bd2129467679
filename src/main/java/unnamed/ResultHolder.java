/*
 * Holds a payload, a source info, and an int received as delay and stored as flags.
 */
package unnamed;

import android.app.ActivityOptions.SourceInfo;
import android.system.virtualizationservice.VirtualMachineAppConfig.Payload;

public final class ResultHolder {
    public final Object data;
    public final SourceInfo source;
    public final int flags;


    public ResultHolder(Payload data, SourceInfo source, int delay) {
        // Calling getClass on a null source throws NullPointerException, so construction fails at
        // once.
        source.getClass();
        this.data = data;
        this.source = source;
        this.flags = delay;
    }

}

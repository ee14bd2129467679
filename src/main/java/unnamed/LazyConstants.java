/*
 * Holds one shared Json instance, created once from Delay.create at class load.
 */
package unnamed;

import kotlinx.serialization.json.Json;

public abstract class LazyConstants
{
    public static final Json lazyValue;
    
    static {
        lazyValue = Delay.create(new TextFormatLambda(8));
    }
}

package unnamed;

public abstract class LazyConstants
{
    public static final LazyHolder lazyValue;
    
    static {
        // Created on first access, not when the class loads.
        lazyValue = Delay.create(new TextFormatLambda(8));
    }
}

/*
 * Mutable state for joining text with a separator: a builder from TextBuilderFactory and a started
 * flag, which is true on creation.
 */
package unnamed;

public final class JoinState
{
    public boolean started;
    public StringBuilder builder;
    public final String separator;
    
    public JoinState(final String separator) {
        this.separator = separator;
        this.builder = TextBuilderFactory.newBuilder();
        this.started = true;
    }
}

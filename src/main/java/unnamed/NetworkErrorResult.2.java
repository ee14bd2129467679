package unnamed;

public final class NetworkErrorResult extends ErrorStateBase
{
    public final Exception cause;
    
    @Override
    public boolean equals(final Object o) {
        // Equality and hash depend only on cause, which must not be null.
        return this == o || (o instanceof NetworkErrorResult && this.cause.equals(((NetworkErrorResult)o).cause));
    }
    
    @Override
    public int hashCode() {
        return this.cause.hashCode();
    }
    
    @Override
    public String toString() {
        return "NetworkError(cause=" + this.cause + ")";
    }
    
    public NetworkErrorResult(final Exception cause) {
        this.cause = cause;
    }
}

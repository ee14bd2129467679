package unnamed;

/** Stand-in written from FixedLengthSource: the connection that carries an exchange (OkHttp's ExchangeCodec.Carrier). */
public interface ExchangeCarrier {
    /** Stops the connection from taking new exchanges. */
    void noNewExchanges();
}

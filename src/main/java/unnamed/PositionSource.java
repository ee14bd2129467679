package unnamed;

/** Gives the packed offset of a text cursor handle (DispatchLambda3 case 4). */
public interface PositionSource {
    long position();
}

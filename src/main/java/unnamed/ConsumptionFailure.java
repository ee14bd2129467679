package unnamed;

/** Stand-in for kotlinx-datetime's number consumption error (FixedLengthConsumer.a returns it); no file reads a member of it. */
public interface ConsumptionFailure {
}

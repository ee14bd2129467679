package unnamed;

/** Stand-in written from its caller: what StateSetterAction kind 25 reads from the state's supplier. */
public class ContentState {
}

package unnamed;

/** The state that NameValidator holds (PlayerEventForwarder's session task null-checks it only). */
public interface ValidationState {
}

package unnamed;

/** An edit command of a text input (Compose's EditCommand). */
public interface EditOperation {
}

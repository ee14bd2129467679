/*
 * getObject is final and passes the index to f, so subclasses implement f only.
 */
package unnamed;

/** OperationArgsBase under the name and member that ThreadStateSerializer reads it by. */
public abstract class OperationArgs extends OperationArgsBase {
    public final Object getObject(int index) {
        return f(index);
    }
}

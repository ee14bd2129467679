/*
 * Abstract subtype of TaskBase that adds no members; subclasses supply every behavior.
 */
package unnamed;

public abstract class AbstractSeekTask extends TaskBase {
}

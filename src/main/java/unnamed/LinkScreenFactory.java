/*
 * One method turns the given iz5 argument into a dh7 value.
 */
package unnamed;

public interface LinkScreenFactory {

    dh7 createScreen(iz5 linkFactory);
}

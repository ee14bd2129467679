package unnamed;

/** Stand-in for ConstraintLayout's solver cache (its variable table is package-private there), for LinkedVariableArray: the variables by id. */
public class VariableCache {
    public Object variables;
}

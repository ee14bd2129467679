package unnamed;

/** Stand-in for the type substitution base (kotlin-reflect) that eb extends: H maps a type. */
public abstract class dd0 {
    public abstract zi3 H(zi3 type);
}

package unnamed;

/** Stand-in for kotlin-reflect's FieldDescriptor (a property's backing or delegate field); no file calls a member of it. */
public interface PropertyFieldDescriptor {
}

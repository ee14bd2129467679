package unnamed;

/** Stand-in for kotlin-reflect's TypeSubstitutor, as a property's substitute takes it; no file calls a member of it. */
public interface DescriptorTypeSubstitutor {
}

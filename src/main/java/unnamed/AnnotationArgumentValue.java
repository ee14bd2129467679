package unnamed;

/** Base of the annotation argument values (kotlin::class arguments such as ArrayClassValue). */
public abstract class AnnotationArgumentValue {
}

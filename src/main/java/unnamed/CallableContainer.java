package unnamed;

/** Stands in for kotlin-reflect's shrunk type model: the class or package that declares a callable (KDeclarationContainerImpl), a marker here. */
public interface CallableContainer {
}

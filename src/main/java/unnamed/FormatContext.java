package unnamed;

/** Stands in for kotlin-reflect's shrunk type model: the function a check is run on (FunctionDescriptor). */
public interface FormatContext {
}

package unnamed;

import kotlin.jvm.functions.Function1;

/** Renderers that the kotlin-reflect copies pass to joinToString: TYPE_NAME renders a type by its toString. */
public final class RendererLambdas {
    private RendererLambdas() {}

    /**
     * String.valueOf renders a null type as the text null instead of throwing.
     */
    public static final Function1 TYPE_NAME = type -> String.valueOf(type);
}

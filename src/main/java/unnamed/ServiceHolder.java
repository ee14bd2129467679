/*
 * Builds two shared static objects once, when the class initializes.
 */
package unnamed;

public abstract class ServiceHolder {
    public static final Dispatcher2 retrofit;
    public static final JsonConverter jsonConverter;

    static {
        // The argument 22 is passed through to InitializerLambda as it stands.
        InitializerLambda initializer = new InitializerLambda(22);
        retrofit = new Dispatcher2(initializer);
        jsonConverter = new JsonConverter(new JsonWriterPart(), new JsonReaderPart());
    }
}

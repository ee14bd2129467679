package unnamed;

/** Stand-in for kotlin-reflect's DescriptorVisibility (a visibility of the descriptor model), on the build's Visibility. */
public class kl1 extends Visibility {
    /**
     * name and isPublicAPI go to Visibility unchanged; nothing is checked here.
     */
    public kl1(String name, boolean isPublicAPI) {
        super(name, isPublicAPI);
    }
}

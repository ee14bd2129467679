package unnamed;

/**
 * What a ListenerNode registers with while attached (a bring-into-view requester): a holds the
 * attached nodes.
 */
public final class ListenerSource {
    /**
     * Made with the source, so a is never null and all attached nodes share it.
     */
    public final ListenerNodes a = new ListenerNodes();
}

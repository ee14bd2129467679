package unnamed;

/** What a TrieNode.update changed: the new node and how many entries it gained (+1) or lost (-1). */
public final class RemoveResult {
    public final Object node;
    /**
     * Add this to the entry count after the update to keep the count in step.
     */
    public final int sizeDelta;

    public RemoveResult(TrieNode node, int sizeDelta) {
        this.node = node;
        this.sizeDelta = sizeDelta;
    }
}

package unnamed;

/** NavContentLambda's cached collections (folder) icon, built on first use. */
public final class FolderIcons {
    private FolderIcons() {
    }

    /**
     * Null until first use, then reused on later draws.
     */
    public static VectorIcon folderIcon;
}

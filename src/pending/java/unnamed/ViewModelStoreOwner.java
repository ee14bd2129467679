package unnamed;

public interface ViewModelStoreOwner {
    /**
     * Returns the oq7 that serves as this owner's view model store.
     */
    oq7 getViewModelStore();
}

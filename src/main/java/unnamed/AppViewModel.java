package unnamed;

import androidx.lifecycle.ViewModel;

/** androidx's ViewModel under the obfuscated name that the decompiled view-model lambdas hold (LibraryFacetViewModel, BookListViewModel). */
public abstract class AppViewModel extends ViewModel {
}

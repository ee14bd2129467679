package unnamed;

import androidx.lifecycle.ViewModel;

/** The readaloud screen's view model, as ReadAloudUi.getViewModel keys it in its owner's store. */
public class ReadAloudViewModel extends ViewModel {
}

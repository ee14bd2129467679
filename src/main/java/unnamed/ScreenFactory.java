package unnamed;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * The route table's screen lambdas over the navigator alone (DispatchFunction3 kind 2), in no
 * file: navigation-compose's content. Kinds: 0 library_section, 1 series_detail,
 * 2 collection_detail, 3 filtered_books, 4 epub_reader, 5 pdf_reader, 6 readaloud_matches.
 */
public final class ScreenFactory implements Function4 {
    public final NavController navigator;
    public final int kind;

    public ScreenFactory(NavController navigator, int kind) {
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object entry, Object composerArg, Object changed) {
        if (kind == 4) ReaderRoute.epubReader(navigator, (Composer) composerArg);
        if (kind == 5) {
            ReaderRoute.pdfReader(navigator, (Composer) composerArg);
        }
        if (kind == 6) SettingsRoutes.readaloudMatches(navigator, (Composer) composerArg);
        if (kind <= 3) ListScreens.show(navigator, entry, kind, (Composer) composerArg);
        return Unit.INSTANCE;
    }
}

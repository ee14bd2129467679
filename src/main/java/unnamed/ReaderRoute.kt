package unnamed

import android.app.Application
import androidx.compose.runtime.Composer
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import com.tortemex.core.database.TortemexDatabase
import kotlinx.coroutines.launch
import org.readium.r2.shared.util.asset.AssetRetriever
import org.readium.r2.streamer.PublicationOpener

/**
 * The pdf_reader route (ScreenFactory kind 5): ReaderScreen over the ReaderViewModel that the
 * view-model component builds for the back stack entry (its itemId argument), which opens the
 * book's downloaded file.
 */
object ReaderRoute {
    /** The epub_reader route (ScreenFactory kind 4): the EPUB reader screen over the same view model. */
    @JvmStatic
    fun epubReader(navigator: NavController, composer: Composer) {
        EpubReaderScreen.show(ReaderBack(navigator), composer)
    }

    @JvmStatic
    fun pdfReader(navigator: NavController, composer: Composer) {
        // No view model (null) and no changed flags (0) are passed here.
        ReaderScreenKt.ReaderScreen(ReaderBack(navigator), null, composer, 0)
    }

    /**
     * The reader's view model as the view-model component builds it (Hilt's provider of the class),
     * from the component's providers; the highlight colour is kept in the viewer preferences. The
     * book opens from the download index of its format (EPUB or PDF), or the view model shows why
     * it cannot.
     */
    @JvmStatic
    fun readerViewModel(component: AppComponent, handle: SavedStateHandle): ReaderViewModel {
        // One database instance serves every DAO below and the readaloud lookup after the book
        // opens.
        val database = component.tortemexDatabaseProvider.get() as TortemexDatabase
        @Suppress("UNCHECKED_CAST")
        val viewModel = ReaderViewModel(
            component.applicationContextModule.context.applicationContext as Application, handle,
            component.assetRetrieverProvider.get() as AssetRetriever, component.publicationOpenerProvider.get() as PublicationOpener,
            database.getServerDao(), database.getPositionDao(), AnnotationRepository(database.getAnnotationDao()),
            database.getPreferencesDao(), component.highlightCreatorProvider.get() as HighlightCreator,
            HighlightPreferences(component.viewerPreferencesStoreProvider.get() as DataStore<Preferences>),
            component.syncUseCaseProvider.get() as SyncUseCase,
        )
        val books = component.pageSourceProvider.get() as BookRepository
        // The view model is returned at once and the book opens afterwards in its scope. The
        // screen first shows ReaderLoading, and the work stops if the view model is cleared.
        viewModel.viewModelScope.launch {
            val book = viewModel.bookId?.let { books.getBook(it) }
            // EPUB books use the EPUB download task. Any other format, and a missing book, use the
            // PDF one.
            val files = (if (book?.ebookFormat is EpubFormat) component.epubDownloadTaskProvider else component.pdfDownloadTaskProvider).get() as FileUploadHandler
            // A missing book downloads nothing; the first branch below reports it as not found.
            val download = if (book == null) null else files.download(book)
            when {
                book == null -> viewModel.publicationState.value = ReaderError("Book not found")
                download is BookDownload.Success ->
                    if (!viewModel.openBook(download.file)) viewModel.publicationState.value = ReaderError("Failed to open the book")
                    else database.getReadaloudDao().find(book.serverId, book.id)?.let { link ->
                        // The book's readaloud: the reader plays its bundle (downloaded where RemoteRepository keeps it).
                        viewModel.openReadAloud(link, component.epubDownloaderProvider.get() as RemoteRepository)
                    }
                // The error's message is appended after "Network error: ".
                download is BookDownload.Failure -> viewModel.publicationState.value = ReaderError("Network error: " + download.error.message)
                else -> viewModel.publicationState.value = ReaderError("Book not available offline")
            }
        }
        return viewModel
    }
}

/** The reader's back arrow: back to the screen before it. */
class ReaderBack(private val navigator: NavController) : NoArgFunction {
    override fun invoke(): Any {
        // Unit is returned as the NoArgFunction result, whatever popBackStack did.
        navigator.popBackStack()
        return Unit
    }
}

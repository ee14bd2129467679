package unnamed;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.PasswordVisualTransformation;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavController;

import java.net.URLEncoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The screens that the route table's lambdas (ScreenFactory2, ScreenFactory, LibraryItemsFactory)
 * show, in no file: written from the route table, the view models and the screen parts in the
 * build. Each takes its view model from the route's back stack entry through Hilt's factory, as
 * LibraryViewModelScreen does.
 */
public final class RouteScreens {
    private RouteScreens() {
    }

    static ViewModel viewModel(Class modelClass, Composer composer) {
        ViewModelStoreOwner owner = b24.a(composer);
        CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : y51.b;
        return hy4.y(modelClass, owner, nz5.J(owner, composer), extras, composer);
    }

    static void text(String text, Composer composer) {
        s37.b(text, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
    }

    static void field(String label, String value, Function1 onChange, boolean secret, Composer composer) {
        OutlinedTextFieldKt.OutlinedTextField(value == null ? "" : value, onChange, null, true, false, null,
                new ComposableLambda((Function2) (c, ch) -> {
                    text(label, (Composer) c);
                    return Unit.INSTANCE;
                }, false, label.hashCode()), null, null, null, null, null, null, false,
                secret ? new PasswordVisualTransformation((char) 0x2022) : VisualTransformation.Companion.getNone(),
                KeyboardOptions.Companion.getDefault(), KeyboardActions.Companion.getDefault(), true, 1, 1, null, null, null,
                composer, 0, 0, 0, 0x7FFFFF & ~(1 | 2 | 64 | 1 << 14 | 1 << 17));
    }

    /**
     * add_server: the server's kind, address, user and password, and the sign-in; a saved server
     * goes on to home, one with several libraries to select_libraries.
     */
    public static void signIn(NavController navigator, Composer composer) {
        LoginViewModel login = (LoginViewModel) viewModel(LoginViewModel.class, composer);
        Object url = composer.rememberedValue();
        if (url == Composer.Companion.getEmpty()) {
            RouteScreenParts.followSignIn(login, navigator);
            url = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(url);
        }
        MutableState address = (MutableState) url;
        String user = (String) SnapshotStateKt.collectAsState(login.getUsername(), null, composer, 0, 1).getValue();
        String password = (String) SnapshotStateKt.collectAsState(login.getPassword(), null, composer, 0, 1).getValue();
        BookType kind = (BookType) SnapshotStateKt.collectAsState(login.getServerKind(), null, composer, 0, 1).getValue();
        boolean loading = (Boolean) SnapshotStateKt.collectAsState(login.isLoading(), null, composer, 0, 1).getValue();
        String error = (String) SnapshotStateKt.collectAsState(login.getError(), null, composer, 0, 1).getValue();
        ColumnBlock.column(Modifier.Companion, composer, (c, ch) -> {
            Composer inner = (Composer) c;
            LinkScreenParts.textButton(kind == BookType.STORYTELLER ? "Storyteller" : "Audiobookshelf",
                    () -> login.getServerKind().setValue(kind == BookType.STORYTELLER ? BookType.AUDIOBOOKSHELF : BookType.STORYTELLER), inner);
            field("Server URL", (String) address.getValue(), v -> {
                address.setValue(v);
                return Unit.INSTANCE;
            }, false, inner);
            field("Username", user, v -> {
                login.getUsername().setValue((String) v);
                return Unit.INSTANCE;
            }, false, inner);
            field("Password", password, v -> {
                login.getPassword().setValue((String) v);
                return Unit.INSTANCE;
            }, true, inner);
            if (error != null) {
                text(error, inner);
            }
            if (!loading) {
                LinkScreenParts.textButton("Sign in", () -> login.signIn(new ServerConfig((String) address.getValue(), BookType.AUDIOBOOKSHELF, "", "", false, java.util.Collections.emptyList()), false), inner);
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * home: the library screen with the first commit's body (HomeScreenBody); a book opens its
     * detail, a series or a collection its own screen in the selected library; its drawer leads to
     * downloads and settings.
     */
    public static void home(NavController navigator, DrawerState drawer, Composer composer) {
        SettingsRoutes.drawer(navigator, drawer, composer, c -> HomeScreenBody.home(navigator, (HostType) viewModel(HostType.class, c), c));
    }

    /** The library screen over a library state (home's own, or the activity's for library_items). */
    public static void library(NavController navigator, HostType host, Composer composer) {
        Object callbacks = composer.rememberedValue();
        if (callbacks == Composer.Companion.getEmpty()) {
            callbacks = new Function1[] { id -> go(navigator, "library_item_detail/" + encode(id)),
                    id -> go(navigator, "series_detail/" + libraryOf(host) + "/" + encode(id) + "/" + encode(id)),
                    id -> go(navigator, "collection_detail/" + libraryOf(host) + "/" + encode(id) + "/" + encode(id)),
                    id -> go(navigator, "collection_detail/" + libraryOf(host) + "/" + encode(id) + "/" + encode("To Read")) };
            composer.updateRememberedValue(callbacks);
        }
        Function1[] on = (Function1[]) callbacks;
        LibraryComposablesKt.LibraryViewModelScreen(null, (Function0) () -> null, on[0], on[1], on[2], on[3], false, host, composer, 0);
    }

    private static String libraryOf(HostType host) {
        LibraryEntry library = host.selectedLibrary.getValue();
        return encode(library == null ? "" : library.id);
    }

    static Unit go(NavController navigator, String route) {
        navigator.navigate(route);
        return Unit.INSTANCE;
    }

    static String encode(Object value) {
        try {
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}

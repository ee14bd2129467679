/*
 * Composes the app's routed screens. Each public method first gets its view model through
 * viewModel, which takes a store owner and creation extras from the composition. It then keeps
 * per-composition objects in the composer's rememberedValue and updateRememberedValue pair and
 * hands them to the screen parts. Leaving a screen goes through go, whose route segments are
 * URL-encoded by encode.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.DrawerState;
import androidx.compose.runtime.Composer;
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
        ViewModelStoreOwner owner = ViewModelOwners.a(composer);
        // Owners that supply default creation extras pass them on; any other owner gets
        // EmptyExtras.b instead.
        CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : EmptyExtras.b;
        return CompositionHelpers.y(modelClass, owner, ComposeHiltHelpers.J(owner, composer), extras, composer);
    }

    static void text(String text, Composer composer) {
        // Only the text and the composer are supplied; every other argument is null, zero or
        // false.
        s37.b(text, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
    }

    /**
     * add_server and the start of server_setup: the first commit's connect form (ScreenLambda
     * kind 0 in a scaffold: the server kind, the address with its scheme menu, the account and
     * the Connect button, on ConnectViewModel); a saved server goes on to home, one with several
     * libraries to select_libraries.
     */
    public static void signIn(NavController navigator, Composer composer) {
        ConnectViewModel connect = (ConnectViewModel) viewModel(ConnectViewModel.class, composer);
        // On the first composition the slot is empty, so followSignIn runs and the sheet is
        // created once each time the screen enters the composition; later recompositions find the
        // stored sheet and skip both. This remembered slot must stay at the same position in every
        // composition of signIn.
        Object sheet = composer.rememberedValue();
        if (sheet == Composer.Companion.getEmpty()) {
            RouteScreenParts.followSignIn(connect.login, navigator);
            sheet = new BottomSheetState(new ScrollState(0));
            composer.updateRememberedValue(sheet);
        }
        CoverImages.e(null, null, null, null, null, 0, 0L, 0L, null, new ScreenLambda(0, sheet, connect), composer, 0, 0x1FF);
        // Composed after the main screen on every pass, so the warning appears as soon as
        // errorState holds a ConnectionErrorType.
        httpWarning(connect, composer);
    }

    /**
     * The warning that the first commit's connect step (ActionReference kind 2) raises before an
     * http:// address is used (ConnectionErrorType in errorState), in its plainest form: its
     * message, Continue (signs in all the same) and Cancel (back to the form as it was). The
     * buttons' labels are the first commit's label lambdas (ActionLabelRenderer 15 and 13).
     */
    static void httpWarning(ConnectViewModel connect, Composer composer) {
        Object warning = connect.errorState.getValue();
        if (warning instanceof ConnectionErrorType) {
            // Each branch opens a replace group with its own key and closes it again, so switching
            // between dialog and no dialog replaces the group instead of mixing their slots.
            composer.startReplaceGroup(-1240171001);
            Function0 onContinue = () -> {
                connect.onContinue();
                return Unit.INSTANCE;
            };
            Function0 onCancel = () -> {
                connect.onCancel();
                return Unit.INSTANCE;
            };
            // The same onCancel lambda is passed both as the dialog's first argument and behind
            // the label-13 button.
            PlayerDialogs.alertDialog(onCancel, dialogButton(onContinue, 15), dialogButton(onCancel, 13), null,
                    PlayerDialogs.textSlot(((ConnectionErrorType) warning).getMessage()), composer);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1240171002);
            composer.endReplaceGroup();
        }
    }

    /** A dialog's text button with one of the first commit's label lambdas. */
    private static Function2 dialogButton(Function0 onClick, int label) {
        // The composer arrives as the first lambda argument; the changed flags are ignored and 0
        // is passed on instead.
        return (c, changed) -> {
            ButtonKt.TextButton(onClick, null, true, null, null, (ButtonElevation) null, (BorderStroke) null,
                    (PaddingValues) null, (MutableInteractionSource) null, new ActionLabelRenderer(label), (Composer) c, 0, 0x1FE);
            return Unit.INSTANCE;
        };
    }

    /**
     * home: the library screen with the first commit's body (HomeScreenBody); a book opens its
     * detail, a series or a collection its own screen in the selected library; its drawer leads to
     * downloads and settings.
     */
    public static void home(NavController navigator, DrawerState drawer, Composer composer) {
        // The view model is looked up inside the drawer's content lambda with that lambda's
        // composer c, not with the outer composer.
        SettingsRoutes.drawer(navigator, drawer, composer, c -> HomeScreenBody.home(navigator, (HostType) viewModel(HostType.class, c), c));
    }

    /** The library screen over a library state (home's own, or the activity's for library_items). */
    public static void library(NavController navigator, HostType host, Composer composer) {
        Object callbacks = composer.rememberedValue();
        // The four callbacks are built on the first composition and then kept, so they hold the
        // navigator and host seen at that time; libraryOf and nameOf still read the host's current
        // values when a callback runs. For example, library "lib1" with series id "s1" titled "My
        // Series" gives "series_detail/lib1/s1/My+Series".
        if (callbacks == Composer.Companion.getEmpty()) {
            callbacks = new Function1[] { id -> go(navigator, "library_item_detail/" + encode(id)),
                    id -> go(navigator, "series_detail/" + libraryOf(host) + "/" + encode(id) + "/" + encode(nameOf(host, id))),
                    id -> go(navigator, "collection_detail/" + libraryOf(host) + "/" + encode(id) + "/" + encode(nameOf(host, id))),
                    id -> go(navigator, "collection_detail/" + libraryOf(host) + "/" + encode(id) + "/" + encode("To Read")) };
            composer.updateRememberedValue(callbacks);
        }
        Function1[] on = (Function1[]) callbacks;
        LibraryComposablesKt.LibraryViewModelScreen(null, (Function0) () -> null, on[0], on[1], on[2], on[3], false, host, composer, 0);
    }

    private static String libraryOf(HostType host) {
        LibraryEntry library = host.selectedLibrary.getValue();
        // With no selected library the segment is empty, as in "series_detail//s1/...".
        return encode(library == null ? "" : library.id);
    }

    /** The name of a series or a collection of the library state (the route's name slot, the screen's title); the id if it holds none. */
    static String nameOf(HostType host, Object id) {
        // Series are searched before collections, so an id present in both gets the series title;
        // the first match wins, and ids are compared with equals.
        for (CoverEntry series : host.series.getValue()) {
            if (series.id.equals(id)) {
                return series.title;
            }
        }
        for (CollectionEntry collection : host.collections.getValue()) {
            if (collection.id.equals(id)) {
                return collection.title;
            }
        }
        return String.valueOf(id);
    }

    static Unit go(NavController navigator, String route) {
        navigator.navigate(route);
        // Returning Unit lets a callback use go as its whole body.
        return Unit.INSTANCE;
    }

    static String encode(Object value) {
        try {
            // URLEncoder writes a space as "+" and escapes "/", so a value can't split the route
            // into extra segments; "To Read" becomes "To+Read". UTF-8 is always supported, so the
            // catch is not expected to run.
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}

package unnamed;

import androidx.compose.material3.CheckboxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavController;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * select_libraries (ScreenFactory2 kind 5), in no file but its title (ToolbarActionLambda kind 9):
 * the libraries of the server that the sign-in found with several (the setup graph's
 * SettingsHolder keeps it, DispatchLambda2 kind 13), each a row with a check box that a tap turns;
 * Continue saves the server with the picked ones and the sign-in's saved event takes the app home.
 */
public final class SelectLibrariesScreen {
    private SelectLibrariesScreen() {
    }

    public static void show(NavController navigator, Composer composer) {
        // Remembered on the first composition: the screen is still drawn while it leaves, when the
        // setup graph is off the back stack.
        Object remembered = composer.rememberedValue();
        // The server and the set are created once per entry into the composition. Later
        // recompositions reuse them even if the pending server changes.
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = new Object[] { RouteScreenParts.pendingServer(navigator),
                    SnapshotStateKt.mutableStateOf(new LinkedHashSet<String>(), SnapshotStateKt.structuralEqualityPolicy()) };
            composer.updateRememberedValue(remembered);
        }
        ServerConfig server = (ServerConfig) ((Object[]) remembered)[0];
        MutableState picked = (MutableState) ((Object[]) remembered)[1];
        // This is the set as of this composition. The toggles read it, which is why a tap copies
        // it rather than changing it.
        Set<String> selected = (Set<String>) picked.getValue();
        ColumnBlock.column(Modifier.Companion, composer, (c, ch) -> {
            Composer inner = (Composer) c;
            new ToolbarActionLambda(9).invoke(inner, 0);
            for (LibraryEntity library : server.getLibraries()) {
                Function0 toggle = () -> {
                    // A new set is needed: changing the held set in place would leave the state's
                    // value equal to itself, so nothing would recompose. LinkedHashSet keeps the
                    // ids in the order they were picked.
                    Set<String> next = new LinkedHashSet<>(selected);
                    // remove returns false when the id was absent, so one tap adds it and the next
                    // one removes it.
                    if (!next.remove(library.id)) {
                        next.add(library.id);
                    }
                    picked.setValue(next);
                    return Unit.INSTANCE;
                };
                // The checkbox gets no onCheckedChange, so a tap anywhere on the row, box
                // included, goes through toggle.
                LinkScreenParts.row(ClickableModifiers.clickable(Modifier.Companion, toggle), (Function3) (row, rc, rch) -> {
                    // Defaults: modifier, enabled, colours and interaction source; the row takes the tap.
                    CheckboxKt.Checkbox(selected.contains(library.id), null, null, true, null, null, (Composer) rc, 0, 60);
                    RouteScreens.text(library.name, (Composer) rc);
                    return Unit.INSTANCE;
                }, inner);
            }
            // Continue appears only once at least one library is picked, so saveSelection never
            // gets an empty set.
            if (!selected.isEmpty()) {
                LinkScreenParts.textButton("Continue",
                        () -> RouteScreenParts.saveSelection(RouteScreenParts.connectViewModel(navigator), server, selected), inner);
            }
            return Unit.INSTANCE;
        });
    }
}

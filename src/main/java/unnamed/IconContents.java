package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.KeyboardArrowDownKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The trailing buttons' contents of the listening and read-aloud rows of the settings screen
 * (ComposeLambdaDispatcher kinds 7 and 8): an arrow icon that names its row.
 */
public final class IconContents implements Function3<Object, Composer, Integer, Unit> {
    /**
     * Both are built once and shared; an instance holds only its description.
     */
    public static final Function3 firstContent = new IconContents("Listening");
    public static final Function3 secondContent = new IconContents("Read aloud");

    public final String description;

    private IconContents(String description) {
        this.description = description;
    }

    @Override
    public Unit invoke(Object scope, Composer composer, Integer changed) {
        // When the bits report no change, the composer may skip to the group's end instead of
        // drawing the icon again.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            // 12 leaves the modifier and the tint to their defaults (bits 4 and 8).
            kw2.a(KeyboardArrowDownKt.getKeyboardArrowDown(Icons.Filled.INSTANCE), this.description, null, 0L, composer, 0, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

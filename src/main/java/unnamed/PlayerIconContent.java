package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.material.icons.filled.MoreVertKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The player screen's icon button contents: the close icon and the menu (more) icon, drawn with material3's Icon (`kw2.a`). */
public final class PlayerIconContent {
    private PlayerIconContent() {
    }

    /**
     * Both contents ignore changed and draw on every call. Their strings are the icons' content
     * descriptions.
     */
    public static final Function2 closeIcon = (Function2<Composer, Integer, Unit>) (composer, changed) -> {
        kw2.a(CloseKt.getClose(Icons.Filled.INSTANCE), "Close", null, 0L, composer, 0, 12);
        return Unit.INSTANCE;
    };

    public static final Function2 menuIcon = (Function2<Composer, Integer, Unit>) (composer, changed) -> {
        kw2.a(MoreVertKt.getMoreVert(Icons.Filled.INSTANCE), "Menu", null, 0L, composer, 0, 12);
        return Unit.INSTANCE;
    };
}

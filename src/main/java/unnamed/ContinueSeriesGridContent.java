/*
 * Lazy-list item content that renders the entry of items at the given index, choosing the layout
 * by key. With key 0 it shows a CollectionEntry as a BookSummaryCard whose click action is cached
 * in the composer. With any other key it shows a BookshelfEntry as a list row followed by a
 * divider. Compose passes the scope, the index, the composer and the change flags. The change bits
 * for scope and index are filled in before the code decides whether to run or skip the body. The
 * type of state depends on key: it is a Function1 for key 0 and a PageStateHolder otherwise.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class ContinueSeriesGridContent implements Function4 {

    public final int key;
    public final List items;
    public final Object state;

    /**
     * items must hold CollectionEntry elements when key is 0 and BookshelfEntry elements
     * otherwise, or the casts in invoke fail.
     */
    public ContinueSeriesGridContent(List items, Object state, int key) {
        this.key = key;
        this.items = items;
        this.state = state;
    }

    @Override
    public final Object invoke(Object $receiver, Object $noName_1, Object p2, Object $changed) {

        switch (this.key) {
            case 0:

                LazyItemScope $this$items = (LazyItemScope) $receiver;

                  int index = ((Number) $noName_1).intValue();

                  Composer $this$achievement2 = (Composer) p2;

                  int changed = ((Number) $changed).intValue();
                  Unit gridCount = UnitValue.INSTANCE;
                  // When neither bit of mask 6 is set, the scope's change state is unknown. The
                  // composer is asked, and 4 (changed) or 2 (same) is recorded. Mask 0x30 does the
                  // same for index, recording 32 or 16.
                  if ((changed & 6) == 0) {
                    changed |= $this$achievement2.changed($this$items) ? 4 : 2;
                  }
                  if ((changed & 0x30) == 0) {
                    changed |= $this$achievement2.changed(index) ? 32 : 16;
                  }

                  // The first argument is false only when the masked flags equal 146, that is bits
                  // 2, 16 and 128 set and bit 1 clear. For example, changed = 146 lets the
                  // composer skip, while 162 (index changed) gives 130 and runs the body.
                  if ($this$achievement2.shouldExecute((changed & 0x93) != 146, changed & 1)) {
                    CollectionEntry $this$achievement = (CollectionEntry) this.items.get(index);

                    // This replace group must be closed by the endReplaceGroup below on every path
                    // through the body.
                    $this$achievement2.startReplaceGroup(-2145726208);
                    // The action is rebuilt when state or the entry instance changed, or when
                    // nothing has been stored yet (ComposerEmpty.VALUE). Otherwise the cached
                    // IndexedAction is reused, so BookSummaryCard receives the same Function0
                    // across recompositions.
                    boolean changed22 = $this$achievement2.changed(this.state) | $this$achievement2.changedInstance($this$achievement);

                    Object it = $this$achievement2.rememberedValue();
                    if (changed22 || it == ComposerEmpty.VALUE) {
                        Object it2 = this.state;
                        Object function = new IndexedAction(
                                (Function1) it2,
                                $this$achievement,
                                1
                        );
                        $this$achievement2.updateRememberedValue(function);
                        it = function;
                    }

                    LibraryComposablesKt.BookSummaryCard(
                            $this$achievement,
                            (Function0) it,
                            $this$achievement2,
                            0
                    );
                    $this$achievement2.endReplaceGroup();
                  } else {
                    // Skipping keeps the output from the previous composition of this item.
                    $this$achievement2.skipToGroupEnd();
                  }

                return gridCount;
            default:

                LazyItemScope $this$items2 = (LazyItemScope) $receiver;
                int index15 = ((Number) $noName_1).intValue();

                Composer $this$achievement4 = (Composer) p2;
                int changed24 = ((Number) $changed).intValue();

                Unit keyId = UnitValue.INSTANCE;
                if ((changed24 & 6) == 0) {
                    changed24 |= $this$achievement4.changed($this$items2) ? 4 : 2;
                }
                if ((changed24 & 0x30) == 0) {
                    changed24 |= $this$achievement4.changed(index15) ? 32 : 16;
                }
                if ($this$achievement4.shouldExecute((changed24 & 0x93) != 146, changed24 & 1)) {
                    BookshelfEntry $this$achievement5 = (BookshelfEntry) this.items.get(index15);
                    $this$achievement4.startReplaceGroup(-1942065587);
                    // The headline lambda shows the entry through RowContent. The second lambda
                    // wraps RowAction with the PageStateHolder and the entry, and both are handed
                    // to ListRows.row together with fixed flag values.
                    ComposableLambda headlineContent = ComposableLambdas.create(
                            -1876369533,
                            new RowContent(7, $this$achievement5),
                            $this$achievement4
                    );
                    ComposableLambda $this$BookshelfScreenContent_u24lambda_u2428_u245b_u245b86 = ComposableLambdas.create(
                            -792973112,
                            new RowAction(
                                    11,
                                    (PageStateHolder) this.state,
                                    $this$achievement5
                            ),
                            $this$achievement4
                    );
                    ListRows.row(
                            headlineContent,
                            null,
                            null,
                            null,
                            $this$BookshelfScreenContent_u24lambda_u2428_u245b_u245b86,
                            null,
                            $this$achievement4,
                            196614,
                            478
                    );
                    // Each row is followed by a divider built with default arguments, still inside
                    // the same replace group.
                    UiHelpers.divider(
                            null,
                            0.0f,
                            0L,
                            $this$achievement4,
                            0,
                            7
                    );
                    $this$achievement4.endReplaceGroup();
                } else {
                    $this$achievement4.skipToGroupEnd();
                }
                return keyId;
        }
    }

}

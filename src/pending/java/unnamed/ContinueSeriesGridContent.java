package unnamed;

import java.util.List;

public final class ContinueSeriesGridContent implements Callback4 {

    public final int key;
    public final List items;
    public final Object state;

    /**
     * key fixes the expected types: 0 needs SeriesEntry items and an ItemCallback state; any other
     * value needs BookshelfEntry items and a PageStateHolder state, or the casts throw
     * ClassCastException.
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

                ItemScope $this$items = (ItemScope) $receiver;

                  int index = ((Number) $noName_1).intValue();

                  UiComposer $this$achievement2 = (UiComposer) p2;

                  int changed = ((Number) $changed).intValue();
                  UnitValue gridCount = UnitValue.INSTANCE;
                  // Bits in mask 6 describe the receiver and bits in 0x30 the index; when the
                  // caller left them unset they are computed here, 4 or 32 meaning changed, 2 or
                  // 16 unchanged.
                  if ((changed & 6) == 0) {
                    changed |= $this$achievement2.changedObject($this$items) ? 4 : 2;
                  }
                  if ((changed & 0x30) == 0) {
                    changed |= $this$achievement2.changedInt(index) ? 32 : 16;
                  }

                  // Skipping is allowed only when the masked bits equal 146 (2 + 16 + 128):
                  // receiver and index both reported unchanged, bit 128 set and bit 1 clear.
                  if ($this$achievement2.shouldRender(changed & 1, (changed & 0x93) != 146)) {
                    // An index outside the items list throws here, before any group is started.
                    SeriesEntry $this$achievement = (SeriesEntry) this.items.get(index);

                    $this$achievement2.startGroup(-2145726208);
                    boolean changed22 = $this$achievement2.changedObject(this.state) | $this$achievement2.changedInstance($this$achievement);

                    Object it = $this$achievement2.rememberedValue();
                    // The IndexedAction is rebuilt only when state or the entry changed or nothing
                    // is cached yet; otherwise the same instance is passed on.
                    if (changed22 || it == ComposerEmpty.VALUE) {
                        Object it2 = this.state;
                        Object function = new IndexedAction(
                                (ItemCallback) it2,
                                $this$achievement,
                                1
                        );
                        $this$achievement2.updateRememberedValue(function);
                        it = function;
                    }

                    LibraryComposablesKt.BookSummaryCard(
                            $this$achievement,
                            (LocatorProvider) it,
                            $this$achievement2,
                            0
                    );
                    // startGroup and endGroup must stay paired on every rendering path; the skip
                    // branch calls skipGroup instead.
                    $this$achievement2.endGroup(false);
                  } else {
                    $this$achievement2.skipGroup();
                  }

                return gridCount;
            default:

                ItemScope $this$items2 = (ItemScope) $receiver;
                int index15 = ((Number) $noName_1).intValue();

                UiComposer $this$achievement4 = (UiComposer) p2;
                int changed24 = ((Number) $changed).intValue();

                UnitValue keyId = UnitValue.INSTANCE;
                if ((changed24 & 6) == 0) {
                    changed24 |= $this$achievement4.changedObject($this$items2) ? 4 : 2;
                }
                if ((changed24 & 0x30) == 0) {
                    changed24 |= $this$achievement4.changedInt(index15) ? 32 : 16;
                }
                // Same change-bit handling as key 0: 6 for the receiver, 0x30 for the index, and
                // 146 as the skip pattern.
                if ($this$achievement4.shouldRender(changed24 & 1, (changed24 & 0x93) != 146)) {
                    BookshelfEntry $this$achievement5 = (BookshelfEntry) this.items.get(index15);
                    $this$achievement4.startGroup(-1942065587);
                    LambdaHolder headlineContent = ComposableLambdas.create(
                            -1876369533,
                            new RowContent(7, $this$achievement5),
                            $this$achievement4
                    );
                    LambdaHolder $this$BookshelfScreenContent_u24lambda_u2428_u245b_u245b86 = ComposableLambdas.create(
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
                    UiHelpers.divider(
                            null,
                            0.0f,
                            0L,
                            $this$achievement4,
                            0,
                            7
                    );
                    // Closes the group opened before the row and divider; keep the pair balanced
                    // when adding early exits.
                    $this$achievement4.endGroup(false);
                } else {
                    $this$achievement4.skipGroup();
                }
                return keyId;
        }
    }

}

/*
 * Compose screens and building blocks for browsing a book library: grids of books, series,
 * collections and To Read items, a home list of several sections, search results, and cards and
 * cover tiles whose images are requested with a Bearer token. LibraryViewModelScreen resolves a
 * HostType view model and passes each of its fields through kk2.c. It keeps card size, focus,
 * lifecycle and back handling in remembered objects, then provides LocalIsOnline and
 * CardSizing.LocalCardSize to LibraryScreenContent. Every method that opens a restart group
 * follows one shape: fold each argument's comparison into dirty bits, skip when nothing changed,
 * emit layout nodes, then register a restart lambda holding its arguments. The lowercase methods
 * at the end forward to the tab lists with arguments and flags untouched.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.text.TextStyle;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import coil.request.ImageRequest;

import com.tortemex.app.R;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Has only static members and is abstract, so it is never instantiated; it serves as a holder for
 * the composables and the one composition local.
 */
public abstract class LibraryComposablesKt {
    /**
     * A Boolean read by BookCard, BookCoversRow, MoreItemsTile and CoverTile to choose a 1.0 or a
     * 0.6666667 cover aspect ratio. LibraryViewModelScreen provides it from the view model's
     * isOnline state. BookCard reads it only for books that are not ebook-less audiobooks. As a
     * static local, providing a new value recomposes everything under the provider rather than
     * only the readers.
     */
    public static final ProvidableCompositionLocal LocalIsOnline;

    static {
        // Readers with no provider above them get whatever StateFactory(18) supplies; each reader
        // here casts the value to Boolean, so any other type would throw ClassCastException.
        StateFactory defaultValue = new StateFactory(18);
        LocalIsOnline = CompositionLocalKt.staticCompositionLocalOf(defaultValue);
    }

    /**
     * Shows a library's books in one of three ways: nothing while isSyncing is true, a message
     * when items is empty, and otherwise LazyGrids.b with AdaptiveGridColumns over
     * CardSizing.minCardWidth and a remembered BookListContent as the grid content.
     * onThumbnailRequested is not captured by that content; it only reaches
     * CardSizing.cardSizeGesture on the grid's modifier.
     */
    public static final void LibraryItemList(List items, boolean isSyncing, String toReadCollectionUUID, Function1 onItemSelected,
            Set requestedThumbnails, Function1 onThumbnailRequested, Composer composer, int changed) {
        composer.startRestartGroup(-948880970);
        // Compose's changed-flag encoding: bit 0 forces execution and each parameter owns three
        // bits from bit 1 upward, so argument k's "different" and "same" values are 4 and 2
        // shifted left by 3k. For example, isSyncing (k=1) gives 32 or 16, and
        // onThumbnailRequested (k=5) gives 131072 or 65536. Lambdas go through changedInstance,
        // which compares by identity rather than equals.
        int dirty = changed | (composer.changed(items) ? 4 : 2) | (composer.changed(isSyncing) ? 32 : 16)
                | (composer.changed(toReadCollectionUUID) ? 256 : 128) | (composer.changedInstance(onItemSelected) ? 2048 : 1024)
                | (composer.changed(requestedThumbnails) ? 16384 : 8192) | (composer.changedInstance(onThumbnailRequested) ? 131072 : 65536);
        // 0x12493 keeps bit 0 plus the low bit of each of the six slots. 74898 (0x12492) is the
        // value when all six slots report "same" or "static" and no force bit is set; that is the
        // only case in which the body is skipped.
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            // While syncing, the method closes its restart group and returns without emitting any
            // node, so a grid emitted by an earlier composition is removed. The restart lambda
            // still receives every argument, so a later change of isSyncing runs the body again.
            if (isSyncing) {
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new BookListRecompose(items, isSyncing, toReadCollectionUUID, onItemSelected,
                            requestedThumbnails, onThumbnailRequested, changed, 0));
                    return;
                }
                return;
            }
            // The empty case has its own replace group key, so switching between empty and
            // non-empty drops the other branch's nodes instead of reusing them.
            if (items.isEmpty()) {
                composer.startReplaceGroup(1362053769);
                FillSizeModifier fullSize = cl6.c;
                PlainMeasurePolicy measurePolicy = BoxMeasurePolicies.d(xq5.u, false);
                // The 64-bit compound key of the current position is folded to an int with
                // Long.hashCode and handed to cy4.u together with lx0.g.
                int compoundKey = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier modifier = yx7.L(composer, fullSize);
                ComposeUiNodes.c.getClass();
                LayoutNodeFactory nodeFactory = lx0.b;
                // The same node sequence repeats for every layout node in this class.
                // startReusableNode is followed by createNode with the lx0.b factory on first
                // insertion, or by useNode to reuse the existing node. The measure policy, locals
                // map, key hash and modifier are then each paired with their lx0 entry, and
                // endNode closes the node. An unbalanced endNode corrupts the node tree.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                cy4.u(lx0.f, composer, measurePolicy);
                cy4.u(lx0.e, composer, locals);
                Integer keyHash = compoundKey;
                cy4.u(lx0.g, composer, keyHash);
                cy4.t(composer, lx0.h);
                cy4.u(lx0.d, composer, modifier);
                // The message is a literal and is flagged 6, which writes the static pattern 0b011
                // into the first slot, so the callee never compares it.
                s37.b("No items in this library", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        null, composer, 6, 0, 262142);
                composer.endNode();
                composer.endReplaceGroup();
                // The empty path ends its own restart group and returns, so the grid code below
                // never runs for an empty list.
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new BookListRecompose(items, isSyncing, toReadCollectionUUID, onItemSelected,
                            requestedThumbnails, onThumbnailRequested, changed, 1));
                    return;
                }
                return;
            }
            // The non-empty path opens and closes an empty replace group under a different key;
            // that key is what lets the composer tell this branch from the empty one.
            composer.startReplaceGroup(1362210412);
            composer.endReplaceGroup();
            AdaptiveGridColumns columns = new AdaptiveGridColumns(CardSizing.minCardWidth(composer));
            PaddingValuesWrapper contentPadding = ot.g(16.0F, 2);
            // dirty >> 12 & 0x70 moves onThumbnailRequested's slot (bits 16–18) down to bits 4–6,
            // the callee's second slot, and | 6 writes 0b011 into its first slot. For example,
            // "different" 131072 >> 12 = 32, which is slot 1's "different" value. cl6.c, typed
            // FillSizeModifier elsewhere here, is chained after the gesture modifier.
            Modifier gridModifier = CardSizing.cardSizeGesture(onThumbnailRequested, composer, dirty >> 12 & 0x70 | 6).then(cl6.c);
            // Each term tests whether one slot is exactly "different": 0x380 is
            // toReadCollectionUUID, 0xe is items, 0x1c00 is onItemSelected and 0xe000 is
            // requestedThumbnails. These are the four values BookListContent captures, so
            // isSyncing and onThumbnailRequested cannot cause a rebuild.
            int invalid = ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0xe) != 4 ? 0 : 1)
                    | ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((dirty & 0xe000) != 16384 ? 0 : 1);
            // rememberedValue returns EmptySlotMarker.a the first time this slot is reached. In
            // that case, or when a captured argument changed, a new BookListContent replaces the
            // stored one; otherwise LazyGrids.b receives the same instance as last time. The final
            // 0 goes to BookListContent as its last argument, where ToReadItemList passes 1.
            Object content = composer.rememberedValue();
            if (invalid != 0 || content == EmptySlotMarker.a) {
                content = new BookListContent(items, toReadCollectionUUID, onItemSelected, requestedThumbnails, 0);
                composer.updateRememberedValue(content);
            }
            LazyGrids.b(columns, gridModifier, null, contentPadding, null, null, null, false, null, (Function1) content, composer,
                    3072);
        } else {
            // With every argument unchanged, the composer jumps to the end of this group and keeps
            // the nodes it emitted last time.
            composer.skipToGroupEnd();
        }
        // Reached after a normal run or a skip. The scope gets a BookListRecompose with all
        // arguments and the caller's original changed; the early exits above register the same
        // class with 0 and 1 as the last number instead of 2.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new BookListRecompose(items, isSyncing, toReadCollectionUUID, onItemSelected, requestedThumbnails,
                    onThumbnailRequested, changed, 2));
        }
    }

    /**
     * Hands CoverImages.a a request for url, built with the token prefixed by "Bearer ", together
     * with the caller's modifier and a SolidColorPainter in the scheme's r color. A null url gives
     * only a box under the same modifier. Unlike most methods here, it compares an argument only
     * when the caller's flags for it are zero, trusting any state the caller already supplied.
     */
    public static final void AuthenticatedImage(String url, String authToken, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(1792287149);
        int dirty;
        // (changed & 6) == 0 means the caller left url's slot uncertain, so this method compares
        // it; any other state is kept as given. BookCoversRow relies on this by always leaving
        // url's slot at 0.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(url) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(authToken) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        ScopeUpdateScope scope;
        AuthenticatedImageRecompose restart;
        // 0x93 keeps the force bit and the low bits of three slots; 146 (0x92) means url,
        // authToken and modifier are all unchanged.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // Only null takes this branch; an empty string still goes on to build a request.
            if (url == null) {
                // Without a URL only an empty box takes the image's place
                composer.startReplaceGroup(-1006870082);
                // dirty >> 6 & 0xe moves modifier's slot (bits 7–9) into slot 0, because the
                // modifier is the first argument of BoxMeasurePolicies.a.
                BoxMeasurePolicies.a(modifier, composer, dirty >> 6 & 0xe);
                composer.endReplaceGroup();
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new AuthenticatedImageRecompose(url, authToken, modifier, changed, 0);
                    scope.updateScope(restart);
                    return;
                }
                return;
            }
            composer.startReplaceGroup(-1006817227);
            composer.endReplaceGroup();
            // The Context comes from consuming yl.b; a new builder is made on each run of the
            // body, not remembered.
            AuthImageRequestBuilder request = new AuthImageRequestBuilder((Context) composer.consume(yl.b));
            request.c = url;
            // String concatenation turns a null authToken into "Bearer null". This method does not
            // call getClass() on authToken, whereas BookCard and CoverTile do so before using
            // concat.
            request.a("Bearer " + authToken);
            request.c();
            // dirty & 0x380 passes modifier's state through unchanged, because the modifier is the
            // third argument both here and in CoverImages.a. The content description is null.
            CoverImages.a(request.b(), null, modifier, new SolidColorPainter(((PackedSchemeColors) composer.consume(PackedColorsLocal.a)).r), null, composer,
                    dirty & 0x380 | 0x1030, 64496);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new AuthenticatedImageRecompose(url, authToken, modifier, changed, 1);
        scope.updateScope(restart);
    }

    /**
     * Builds a column card for one book: a cover box holding the image, an optional ProgressBars.c
     * bar, an optional readaloud badge and an optional collection label, followed by a spacer, the
     * title and the author. defaults holds default flags: bit 3 (8) forces showReadaloudBadge to
     * false and bit 4 (0x10) forces collectionBadgeText to null, whatever the caller passed. The
     * 0.38 or 1.0 alpha reaches the card modifier through n43.f.
     */
    public static final void BookCard(BookItem book, String authToken, Function0 onClick, boolean showReadaloudBadge,
            String collectionBadgeText, Composer composer, int changed, int defaults) {
        // getClass() on each of these arguments throws NullPointerException before any group is
        // opened, so a null book, authToken or onClick fails at once.
        book.getClass();
        authToken.getClass();
        onClick.getClass();
        composer.startRestartGroup(-635474576);
        int flags = changed | (composer.changedInstance(book) ? 4 : 2) | (composer.changed(authToken) ? 32 : 16)
                | (composer.changedInstance(onClick) ? 256 : 128);
        int badgeDefault = defaults & 8;
        int flagsWithBadge;
        if (badgeDefault != 0) {
            // A defaulted badge argument gets 0xc00, the static pattern 0b011 in slot 3 (bits
            // 10–12), so it never counts as changed; otherwise it is compared like the other
            // arguments.
            flagsWithBadge = flags | 0xc00;
        } else {
            flagsWithBadge = flags | (composer.changed(showReadaloudBadge) ? 2048 : 1024);
        }
        int collectionDefault = defaults & 0x10;
        int dirty;
        String collectionText;
        if (collectionDefault != 0) {
            // The collection label gets the same treatment: 0x6000 is 0b011 in slot 4 (bits
            // 13–15).
            dirty = flagsWithBadge | 0x6000;
            collectionText = collectionBadgeText;
        } else {
            collectionText = collectionBadgeText;
            dirty = flagsWithBadge | (composer.changed(collectionBadgeText) ? 16384 : 8192);
        }
        // 0x2493 covers the force bit and five slots; 9362 (0x2492) is the value when all five are
        // unchanged.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            // Defaults are applied only when the body runs; a skip leaves the arguments as passed.
            // The restart lambda still gets defaults, so the defaults are applied again on the
            // next run.
            if (badgeDefault != 0) {
                showReadaloudBadge = false;
            }
            if (collectionDefault != 0) {
                collectionText = null;
            }
            // 0.38 when book.isAvailable() is false, 1.0 otherwise.
            float alpha = !book.isAvailable() ? 0.38F : 1.0F;
            boolean squareCover;
            // An audiobook with no ebook always gets a square cover; every other book takes the
            // LocalIsOnline value as squareCover. Each branch has its own replace group because
            // only one of them reads the composition local.
            if (book.isAudiobook && !book.hasEbook()) {
                composer.startReplaceGroup(793283536);
                composer.endReplaceGroup();
                squareCover = true;
            } else {
                composer.startReplaceGroup(-805692969);
                squareCover = (Boolean) composer.consume(LibraryComposablesKt.LocalIsOnline);
                composer.endReplaceGroup();
            }
            // A true squareCover gives a ratio of 1.0, a false one gives 0.6666667.
            float aspectRatio = squareCover ? 1.0F : 0.6666667F;
            BlankModifier modifierBase = BlankModifier.a;
            // book.isAvailable() goes into the second argument of ClickAndEffectHelpers.r with a
            // final 14, where the other calls in this class pass false with 15.
            Modifier cardModifier = ClickAndEffectHelpers.r(n43.f(modifierBase, alpha), book.isAvailable(), null, onClick, 14);
            ColumnPolicyWrapper columnPolicy = ColumnMeasurePolicies.a(vw.c, xq5.C, composer, 0);
            int compoundKey = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = yx7.L(composer, cardModifier);
            ComposeUiNodes.c.getClass();
            LayoutNodeFactory nodeFactory = lx0.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            yq setMeasurePolicy = lx0.f;
            cy4.u(setMeasurePolicy, composer, columnPolicy);
            yq setLocals = lx0.e;
            cy4.u(setLocals, composer, locals);
            Integer keyHash = compoundKey;
            yq setKeyHash = lx0.g;
            cy4.u(setKeyHash, composer, keyHash);
            bl applyKeyHash = lx0.h;
            cy4.t(composer, applyKeyHash);
            yq setModifier = lx0.d;
            cy4.u(setModifier, composer, columnModifier);
            // The cover box modifier combines cl6.e, the ratio chosen above, and a clip to
            // RoundedShapes.b(4.0F); ListRowHelpers.n then adds the scheme's r color with
            // ClickAndEffectHelpers.i.
            Modifier coverShape = ClipHelpers.m(AspectRatioModifiers.e(cl6.e(modifierBase, 1.0F), aspectRatio, false), RoundedShapes.b(4.0F));
            ProvidableCompositionLocal localColors = PackedColorsLocal.a;
            long placeholderColor = ((PackedSchemeColors) composer.consume(localColors)).r;
            DelegatingShape rectangle = ClickAndEffectHelpers.i;
            Modifier coverModifier = ListRowHelpers.n(coverShape, placeholderColor, rectangle);
            WrappedAlignment topStart = xq5.q;
            PlainMeasurePolicy coverPolicy = BoxMeasurePolicies.d(topStart, false);
            int coverKey = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap coverLocals = composer.getCurrentCompositionLocalMap();
            Modifier coverBoxModifier = yx7.L(composer, coverModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            cy4.u(setMeasurePolicy, composer, coverPolicy);
            cy4.u(setLocals, composer, coverLocals);
            BuilderSteps.u(coverKey, composer, setKeyHash, composer, applyKeyHash);
            cy4.u(setModifier, composer, coverBoxModifier);
            xq5 boxScope = xq5.L;
            // The request is set up as in AuthenticatedImage, but with concat, which would throw
            // on a null token; the getClass() check at the top has already ruled that out.
            // book.coverUrl is passed as it is.
            AuthImageRequestBuilder request = new AuthImageRequestBuilder((Context) composer.consume(yl.b));
            request.c = book.coverUrl;
            request.a("Bearer ".concat(authToken));
            request.c();
            ImageRequest imageRequest = request.b();
            SolidColorPainter placeholder = new SolidColorPainter(((PackedSchemeColors) composer.consume(localColors)).r);
            // The book's title serves as the image's content description, and cl6.c is its
            // modifier.
            CoverImages.a(imageRequest, book.title, cl6.c, placeholder, null, composer, 4480, 64496);
            // The bar is emitted only when progress is strictly above 0; 0 or a negative value
            // leaves it out. Its Function0 is remembered per book instance through
            // changedInstance, so a different BookItem object builds a new BookProgressLambda even
            // when its contents are equal.
            if (book.progress > 0.0F) {
                composer.startReplaceGroup(1464306717);
                boolean bookChanged = composer.changedInstance(book);
                Object progress = composer.rememberedValue();
                if (bookChanged || progress == EmptySlotMarker.a) {
                    progress = new BookProgressLambda(book, 0);
                    composer.updateRememberedValue(progress);
                }
                ProgressBars.c((Function0) progress, cl6.g(cl6.e(boxScope.k(modifierBase, xq5.x), 1.0F), 3.0F), 0L, 0L, 0, 0.0F, null,
                        composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1464599822);
                composer.endReplaceGroup();
            }
            // The badge box lives inside its own replace group; when showReadaloudBadge is false,
            // an empty group under another key takes its place so that later siblings keep stable
            // positions.
            if (showReadaloudBadge) {
                composer.startReplaceGroup(1464656707);
                Modifier badgeModifier = ListRowHelpers.n(ClipHelpers.m(cl6.j(ot.g0(boxScope.k(modifierBase, xq5.s), 4.0F), 28.0F), RoundedShapes.a),
                        PackedColor.b(0.55F, PackedColor.b), rectangle);
                PlainMeasurePolicy badgePolicy = BoxMeasurePolicies.d(xq5.u, false);
                int badgeKey = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap badgeLocals = composer.getCurrentCompositionLocalMap();
                Modifier badgeBoxModifier = yx7.L(composer, badgeModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                cy4.u(setMeasurePolicy, composer, badgePolicy);
                cy4.u(setLocals, composer, badgeLocals);
                BuilderSteps.u(badgeKey, composer, setKeyHash, composer, applyKeyHash);
                cy4.u(setModifier, composer, badgeBoxModifier);
                // The readaloud drawable and its description string go to kw2.b with the tint
                // PackedColor.c.
                Painter icon = CompositionHelpers.i(R.drawable.ic_readaloud, composer);
                long iconTint = PackedColor.c;
                kw2.b(icon, "Has readaloud (synced narration)", cl6.j(modifierBase, 17.0F), iconTint, composer, 3512, 0);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1465343822);
                composer.endReplaceGroup();
            }
            // Emitted only for a non-null collectionText; when collectionBadgeText is defaulted,
            // collectionText is always null here.
            if (collectionText != null) {
                composer.startReplaceGroup(1465407992);
                Modifier labelModifier = ot.h0(ListRowHelpers.n(ClipHelpers.m(ot.k0(boxScope.k(modifierBase, topStart), 5.0F, 5.0F, 0.0F, 0.0F,
                        12), RoundedShapes.b(20.0F)), PackedColor.b(0.7F, PackedColor.b), rectangle), 6.0F, 2.0F);
                PlainMeasurePolicy labelPolicy = BoxMeasurePolicies.d(topStart, false);
                int labelKey = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap labelLocals = composer.getCurrentCompositionLocalMap();
                Modifier labelBoxModifier = yx7.L(composer, labelModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                cy4.u(setMeasurePolicy, composer, labelPolicy);
                cy4.u(setLocals, composer, labelLocals);
                BuilderSteps.u(labelKey, composer, setKeyHash, composer, applyKeyHash);
                cy4.u(setModifier, composer, labelBoxModifier);
                TextStyle labelStyle = ((TypographyStyles) composer.consume(TypographyStyleLocal.a)).o;
                // dirty >> 12 & 0xe moves collectionBadgeText's slot (bits 13–15) into slot 0, the
                // text's position in s37.b, and 0x180 marks slot 2, which receives the constant
                // PackedColor.c, as static. For example, "different" 16384 >> 12 = 4.
                s37.b(collectionText, null, PackedColor.c, 0L, null, null, null, 0L, null, 0L, 2, false, 1, 0, null, labelStyle,
                        composer, dirty >> 12 & 0xe | 0x180, 24960, 110586);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1466105678);
                composer.endReplaceGroup();
            }
            // This endNode closes the cover box; the spacer, title and author that follow are
            // children of the outer column, which the final endNode closes.
            composer.endNode();
            SpacersAndRanges.b(composer, cl6.g(modifierBase, 4.0F));
            String title = book.title;
            ProvidableCompositionLocal localTypography = TypographyStyleLocal.a;
            s37.b(title, null, 0L, 0L, null, null, null, 0L, null, 0L, 2, false, 2, 0, null,
                    ((TypographyStyles) composer.consume(localTypography)).l, composer, 0, 24960, 110590);
            String author = book.author;
            TextStyle authorStyle = ((TypographyStyles) composer.consume(localTypography)).o;
            s37.b(author, null, ((PackedSchemeColors) composer.consume(localColors)).s, 0L, null, null, null, 0L, null, 0L, 2, false, 1, 0,
                    null, authorStyle, composer, 0, 24960, 110586);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda receives showReadaloudBadge and collectionText after the defaults
            // were applied, plus the original defaults, so a restart applies the same defaults
            // again.
            scope.updateScope(new BookCardRecompose(book, authToken, onClick, showReadaloudBadge, collectionText, changed,
                    defaults));
        }
    }

    /**
     * Builds a clickable column for one collection: a cover box followed by a spacer and the
     * collection's title. With no URLs the box stays empty, one URL fills it with a single image,
     * and two or more fill a two-by-two grid from indices 0 to 3, ignoring any further URLs. The
     * box's ratio follows LocalIsOnline, and its draw lambda uses the scheme's A color.
     */
    public static final void BookCoversRow(CollectionEntry collection, List coverUrls, String authToken, Function0 onClick,
            Composer composer, int changed) {
        // Only authToken and onClick are checked up front; collection and coverUrls are first
        // dereferenced inside the body, so a null there throws only when the body runs.
        authToken.getClass();
        onClick.getClass();
        composer.startRestartGroup(-952538736);
        int dirty = changed | (composer.changedInstance(collection) ? 4 : 2) | (composer.changed(coverUrls) ? 32 : 16)
                | (composer.changed(authToken) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024);
        // 0x493 and 1170 (0x492) cover the force bit plus four slots, all unchanged.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            long backgroundColor = ((PackedSchemeColors) composer.consume(PackedColorsLocal.a)).A;
            BlankModifier modifierBase = BlankModifier.a;
            Modifier clickable = ClickAndEffectHelpers.r(modifierBase, false, null, onClick, 15);
            WrappedHorizontalAlignment start = xq5.C;
            rw top = vw.c;
            ColumnPolicyWrapper columnPolicy = ColumnMeasurePolicies.a(top, start, composer, 0);
            int compoundKey = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = yx7.L(composer, clickable);
            ComposeUiNodes.c.getClass();
            LayoutNodeFactory nodeFactory = lx0.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            yq setMeasurePolicy = lx0.f;
            cy4.u(setMeasurePolicy, composer, columnPolicy);
            yq setLocals = lx0.e;
            cy4.u(setLocals, composer, locals);
            Integer keyHash = compoundKey;
            yq setKeyHash = lx0.g;
            cy4.u(setKeyHash, composer, keyHash);
            bl applyKeyHash = lx0.h;
            cy4.t(composer, applyKeyHash);
            yq setModifier = lx0.d;
            cy4.u(setModifier, composer, columnModifier);
            Modifier coverShape = ClipHelpers.m(AspectRatioModifiers.e(cl6.e(modifierBase, 1.0F),
                    ((Boolean) composer.consume(LibraryComposablesKt.LocalIsOnline)).booleanValue() ? 1.0F : 0.6666667F,
                    false), RoundedShapes.b(4.0F));
            // The ColorDrawLambda is remembered and rebuilt only when backgroundColor differs from
            // the stored value, so FlowLibraryHelpers.w receives the same instance while the
            // scheme is unchanged.
            boolean colorChanged = composer.changed(backgroundColor);
            Object background = composer.rememberedValue();
            if (colorChanged || background == EmptySlotMarker.a) {
                background = new ColorDrawLambda(backgroundColor, 6);
                composer.updateRememberedValue(background);
            }
            Modifier coverModifier = FlowLibraryHelpers.w(coverShape, (Function1) background);
            PlainMeasurePolicy boxPolicy = BoxMeasurePolicies.d(xq5.q, false);
            int boxKey = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = yx7.L(composer, coverModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            cy4.u(setMeasurePolicy, composer, boxPolicy);
            cy4.u(setLocals, composer, boxLocals);
            BuilderSteps.u(boxKey, composer, setKeyHash, composer, applyKeyHash);
            cy4.u(setModifier, composer, boxModifier);
            // Three replace group keys separate the empty, single and grid layouts, so moving
            // between them discards the previous layout's nodes.
            if (coverUrls.isEmpty()) {
                composer.startReplaceGroup(1262610041);
                composer.endReplaceGroup();
            } else if (coverUrls.size() == 1) {
                composer.startReplaceGroup(1010562925);
                // dirty >> 3 & 0x70 moves authToken from slot 2 (bits 7–9) to slot 1, its place in
                // AuthenticatedImage, and 0x180 marks the constant cl6.c modifier as static. url's
                // slot stays 0, so AuthenticatedImage compares the URL itself. For example, "same"
                // 128 >> 3 = 16.
                AuthenticatedImage((String) coverUrls.get(0), authToken, cl6.c, composer, dirty >> 3 & 0x70 | 0x180);
                composer.endReplaceGroup();
            } else {
                // Two rows of two covers; missing covers come through as null
                composer.startReplaceGroup(1262791019);
                FillSizeModifier fullSize = cl6.c;
                ColumnPolicyWrapper gridPolicy = ColumnMeasurePolicies.a(top, start, composer, 0);
                int gridKey = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap gridLocals = composer.getCurrentCompositionLocalMap();
                Modifier gridModifier = yx7.L(composer, fullSize);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                cy4.u(setMeasurePolicy, composer, gridPolicy);
                cy4.u(setLocals, composer, gridLocals);
                BuilderSteps.u(gridKey, composer, setKeyHash, composer, applyKeyHash);
                cy4.u(setModifier, composer, gridModifier);
                Modifier firstRowModifier = cl6.e(ColumnWeights.a(), 1.0F);
                WrappedVerticalAlignment topAlign = xq5.z;
                qw rowStart = vw.a;
                RowMeasurePolicyWrapper firstRowPolicy = RowMeasurePolicies.a(rowStart, topAlign, composer, 0);
                int firstRowKey = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap firstRowLocals = composer.getCurrentCompositionLocalMap();
                Modifier firstRowNodeModifier = yx7.L(composer, firstRowModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                cy4.u(setMeasurePolicy, composer, firstRowPolicy);
                cy4.u(setLocals, composer, firstRowLocals);
                BuilderSteps.u(firstRowKey, composer, setKeyHash, composer, applyKeyHash);
                cy4.u(setModifier, composer, firstRowNodeModifier);
                // A null from IterableHelpers.t0 sends that cell into AuthenticatedImage's
                // null-URL box; with exactly two URLs the entire second row is boxes.
                String firstUrl = (String) IterableHelpers.t0(coverUrls, 0);
                RowScopes rowScope = RowScopes.a;
                Modifier firstCell = cl6.c(rowScope.b(modifierBase, 1.0F), 1.0F);
                // Only authToken's state is forwarded to the cells. Each cell builds a new
                // modifier, so the modifier slot stays uncertain and AuthenticatedImage compares
                // it.
                int tokenFlags = dirty >> 3 & 0x70;
                AuthenticatedImage(firstUrl, authToken, firstCell, composer, tokenFlags);
                AuthenticatedImage((String) IterableHelpers.t0(coverUrls, 1), authToken, cl6.c(rowScope.b(modifierBase, 1.0F), 1.0F),
                        composer, tokenFlags);
                composer.endNode();
                Modifier secondRowModifier = cl6.e(ColumnWeights.a(), 1.0F);
                RowMeasurePolicyWrapper secondRowPolicy = RowMeasurePolicies.a(rowStart, topAlign, composer, 0);
                int secondRowKey = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap secondRowLocals = composer.getCurrentCompositionLocalMap();
                Modifier secondRowNodeModifier = yx7.L(composer, secondRowModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                cy4.u(setMeasurePolicy, composer, secondRowPolicy);
                cy4.u(setLocals, composer, secondRowLocals);
                BuilderSteps.u(secondRowKey, composer, setKeyHash, composer, applyKeyHash);
                cy4.u(setModifier, composer, secondRowNodeModifier);
                AuthenticatedImage((String) IterableHelpers.t0(coverUrls, 2), authToken, cl6.c(rowScope.b(modifierBase, 1.0F), 1.0F),
                        composer, tokenFlags);
                AuthenticatedImage((String) IterableHelpers.t0(coverUrls, 3), authToken, cl6.c(rowScope.b(modifierBase, 1.0F), 1.0F),
                        composer, tokenFlags);
                composer.endNode();
                // The first endNode closes the second row; the second closes the grid column.
                composer.endNode();
                composer.endReplaceGroup();
            }
            // Closes the cover box; the spacer and the title below are children of the outer
            // column.
            composer.endNode();
            SpacersAndRanges.b(composer, cl6.g(modifierBase, 4.0F));
            s37.b(collection.title, null, 0L, 0L, null, null, null, 0L, null, 0L, 2, false, 2, 0, null,
                    ((TypographyStyles) composer.consume(TypographyStyleLocal.a)).l, composer, 0, 24960, 110590);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RecomposeLambda(collection, coverUrls, authToken, onClick, changed, 7));
        }
    }

    /**
     * Follows the same flow as LibraryItemList for collections: nothing while syncing, a message
     * when items is empty, otherwise a grid whose content is a remembered MultiLambda over items,
     * requestedThumbnails, toReadCollectionUUID and onItemSelected. Here requestedThumbnails is a
     * Map and comes before onItemSelected, so they hold slots 3 and 4.
     */
    public static final void CollectionItemList(List items, boolean isSyncing, String toReadCollectionUUID,
            Map requestedThumbnails, Function1 onItemSelected, Function1 onThumbnailRequested, Composer composer, int changed) {
        composer.startRestartGroup(-2026155380);
        int dirty = changed | (composer.changed(items) ? 4 : 2) | (composer.changed(isSyncing) ? 32 : 16)
                | (composer.changed(toReadCollectionUUID) ? 256 : 128) | (composer.changed(requestedThumbnails) ? 2048 : 1024)
                | (composer.changedInstance(onItemSelected) ? 16384 : 8192) | (composer.changedInstance(onThumbnailRequested) ? 131072 : 65536);
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            if (isSyncing) {
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new CollectionListRecompose(items, isSyncing, toReadCollectionUUID, requestedThumbnails,
                            onItemSelected, onThumbnailRequested, changed, 0));
                    return;
                }
                return;
            }
            if (items.isEmpty()) {
                composer.startReplaceGroup(275755245);
                FillSizeModifier fullSize = cl6.c;
                PlainMeasurePolicy measurePolicy = BoxMeasurePolicies.d(xq5.u, false);
                int compoundKey = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier modifier = yx7.L(composer, fullSize);
                ComposeUiNodes.c.getClass();
                LayoutNodeFactory nodeFactory = lx0.b;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                cy4.u(lx0.f, composer, measurePolicy);
                cy4.u(lx0.e, composer, locals);
                Integer keyHash = compoundKey;
                cy4.u(lx0.g, composer, keyHash);
                cy4.t(composer, lx0.h);
                cy4.u(lx0.d, composer, modifier);
                s37.b("No collections in this library", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                        null, null, composer, 6, 0, 262142);
                composer.endNode();
                composer.endReplaceGroup();
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new CollectionListRecompose(items, isSyncing, toReadCollectionUUID, requestedThumbnails,
                            onItemSelected, onThumbnailRequested, changed, 1));
                    return;
                }
                return;
            }
            composer.startReplaceGroup(275917654);
            composer.endReplaceGroup();
            AdaptiveGridColumns columns = new AdaptiveGridColumns(CardSizing.minCardWidth(composer));
            PaddingValuesWrapper contentPadding = ot.g(16.0F, 2);
            // onThumbnailRequested is again in slot 5, so the same shift by 12 as in
            // LibraryItemList applies.
            Modifier gridModifier = CardSizing.cardSizeGesture(onThumbnailRequested, composer, dirty >> 12 & 0x70 | 6).then(cl6.c);
            // Slot tests: 0x1c00 is requestedThumbnails, 0xe is items, 0x380 is
            // toReadCollectionUUID and 0xe000 is onItemSelected; isSyncing and
            // onThumbnailRequested never rebuild the content.
            int invalid = ((dirty & 0x1c00) != 2048 ? 0 : 1) | ((dirty & 0xe) != 4 ? 0 : 1)
                    | ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0xe000) == 16384 ? 1 : 0);
            Object content = composer.rememberedValue();
            if (invalid != 0 || content == EmptySlotMarker.a) {
                content = new MultiLambda(items, requestedThumbnails, toReadCollectionUUID, onItemSelected, 8);
                composer.updateRememberedValue(content);
            }
            LazyGrids.b(columns, gridModifier, null, contentPadding, null, null, null, false, null, (Function1) content, composer,
                    3072);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CollectionListRecompose(items, isSyncing, toReadCollectionUUID, requestedThumbnails,
                    onItemSelected, onThumbnailRequested, changed, 2));
        }
    }

    /**
     * Lays out count cells in rows of `columns` cells, calling content with each index in order,
     * and leaves an empty cell for each position past count. Rows and cells come from plain loops
     * with no per-item keys, so anything content remembers stays with the position, not the item
     * shown there.
     */
    public static final void IndexedGrid(int count, int columns, Function3 content, Composer composer, int changed) {
        composer.startRestartGroup(276658535);
        int dirty = (composer.changed(count) ? 4 : 2) | changed | (composer.changed(columns) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // Rounds up: count 7 with columns 3 gives (7 + 2) / 3 = 3 rows and 9 cells, with
            // indices 7 and 8 empty. Count 0 gives 0 rows, and columns 0 throws
            // ArithmeticException.
            int rowCount = (count + columns - 1) / columns;
            ColumnPolicyWrapper columnPolicy = ColumnMeasurePolicies.a(new tw(8.0F, new mn(3)), xq5.C, composer, 0);
            int compoundKey = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            BlankModifier modifierBase = BlankModifier.a;
            Modifier columnModifier = yx7.L(composer, modifierBase);
            ComposeUiNodes.c.getClass();
            LayoutNodeFactory nodeFactory = lx0.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            cy4.u(lx0.f, composer, columnPolicy);
            cy4.u(lx0.e, composer, locals);
            Integer keyHash = compoundKey;
            cy4.u(lx0.g, composer, keyHash);
            cy4.t(composer, lx0.h);
            cy4.u(lx0.d, composer, columnModifier);
            // One replace group wraps the whole row loop, so a change in rowCount adds or removes
            // rows at the end of that group.
            composer.startReplaceGroup(1202247083);
            for (int row = 0; row < rowCount; row++) {
                Modifier rowWidth = cl6.e(modifierBase, 1.0F);
                RowMeasurePolicyWrapper rowPolicy = RowMeasurePolicies.a(new tw(8.0F, new mn(3)), xq5.z, composer, 0);
                int rowKey = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowModifier = yx7.L(composer, rowWidth);
                ComposeUiNodes.c.getClass();
                LayoutNodeFactory rowFactory = lx0.b;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(rowFactory);
                } else {
                    composer.useNode();
                }
                cy4.u(lx0.f, composer, rowPolicy);
                cy4.u(lx0.e, composer, rowLocals);
                Integer rowKeyHash = rowKey;
                cy4.u(lx0.g, composer, rowKeyHash);
                cy4.t(composer, lx0.h);
                cy4.u(lx0.d, composer, rowModifier);
                composer.startReplaceGroup(441050641);
                for (int column = 0; column < columns; column++) {
                    int index = row * columns + column;
                    RowWeightModifier weight = new RowWeightModifier(1.0F, true);
                    PlainMeasurePolicy cellPolicy = BoxMeasurePolicies.d(xq5.q, false);
                    int cellKey = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap cellLocals = composer.getCurrentCompositionLocalMap();
                    Modifier cellModifier = yx7.L(composer, weight);
                    ComposeUiNodes.c.getClass();
                    LayoutNodeFactory cellFactory = lx0.b;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(cellFactory);
                    } else {
                        composer.useNode();
                    }
                    cy4.u(lx0.f, composer, cellPolicy);
                    cy4.u(lx0.e, composer, cellLocals);
                    Integer cellKeyHash = cellKey;
                    cy4.u(lx0.g, composer, cellKeyHash);
                    cy4.t(composer, lx0.h);
                    cy4.u(lx0.d, composer, cellModifier);
                    // Cells past the last item stay empty to keep the row's spacing
                    if (index < count) {
                        // Filled and empty cells use different replace group keys, so a cell that
                        // switches between them, such as index 7 when count grows from 7 to 8,
                        // drops what the other case left.
                        composer.startReplaceGroup(-1058595207);
                        // content receives the index boxed as an Integer, the composer and the
                        // flags 48.
                        content.invoke(Integer.valueOf(index), composer, Integer.valueOf(48));
                    } else {
                        composer.startReplaceGroup(1543300407);
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                }
                composer.endReplaceGroup();
                composer.endNode();
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IndexedGridRecompose(count, columns, content, changed));
        }
    }

    /**
     * Builds the home view: nothing while isLoading, a message when all four section lists are
     * empty, and otherwise LibraryStatics.d with a remembered SectionsContent. That content is
     * built from the four lists, toReadCollectionUUID, both selection callbacks and
     * requestedThumbnails. One non-empty list is enough to take the third path.
     */
    public static final void MultiSectionList(List currentlyReadingItems, List toReadItems, List seriesItems,
            List collectionItems, boolean isLoading, String toReadCollectionUUID, Function1 onBookSelected,
            Function1 onSeriesSelected, Set requestedThumbnails, Function1 onThumbnailRequested, Composer composer, int changed) {
        composer.startRestartGroup(-1293479277);
        int dirty = changed | (composer.changed(currentlyReadingItems) ? 4 : 2) | (composer.changed(toReadItems) ? 32 : 16)
                | (composer.changed(seriesItems) ? 256 : 128) | (composer.changed(collectionItems) ? 2048 : 1024)
                | (composer.changed(isLoading) ? 16384 : 8192) | (composer.changed(toReadCollectionUUID) ? 131072 : 65536)
                | (composer.changedInstance(onBookSelected) ? 1048576 : 524288) | (composer.changedInstance(onSeriesSelected) ? 8388608 : 4194304)
                | (composer.changed(requestedThumbnails) ? 67108864 : 33554432)
                | (composer.changedInstance(onThumbnailRequested) ? 536870912 : 268435456);
        // With ten parameters, 0x12492493 is the force bit plus each slot's low bit, and 306783378
        // (0x12492492) is the all-unchanged value.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378, dirty & 1)) {
            // While isLoading, the method ends its group and returns without nodes, as the tab
            // lists do while syncing.
            if (isLoading) {
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new MultiSectionListRecompose(currentlyReadingItems, toReadItems, seriesItems,
                            collectionItems, isLoading, toReadCollectionUUID, onBookSelected, onSeriesSelected,
                            requestedThumbnails, onThumbnailRequested, changed, 0));
                    return;
                }
                return;
            }
            if (currentlyReadingItems.isEmpty() && toReadItems.isEmpty() && seriesItems.isEmpty()
                    && collectionItems.isEmpty()) {
                composer.startReplaceGroup(405970288);
                FillSizeModifier fullSize = cl6.c;
                PlainMeasurePolicy measurePolicy = BoxMeasurePolicies.d(xq5.u, false);
                int compoundKey = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier modifier = yx7.L(composer, fullSize);
                ComposeUiNodes.c.getClass();
                LayoutNodeFactory nodeFactory = lx0.b;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                cy4.u(lx0.f, composer, measurePolicy);
                cy4.u(lx0.e, composer, locals);
                Integer keyHash = compoundKey;
                cy4.u(lx0.g, composer, keyHash);
                cy4.t(composer, lx0.h);
                cy4.u(lx0.d, composer, modifier);
                s37.b("Nothing to show here", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                        composer, 6, 0, 262142);
                composer.endNode();
                composer.endReplaceGroup();
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new MultiSectionListRecompose(currentlyReadingItems, toReadItems, seriesItems,
                            collectionItems, isLoading, toReadCollectionUUID, onBookSelected, onSeriesSelected,
                            requestedThumbnails, onThumbnailRequested, changed, 1));
                    return;
                }
                return;
            }
            composer.startReplaceGroup(406123087);
            composer.endReplaceGroup();
            // dirty >> 24 & 0x70 moves onThumbnailRequested from slot 9 (bits 28–30) to slot 1;
            // for example, "different" 536870912 >> 24 = 32.
            Modifier listModifier = CardSizing.cardSizeGesture(onThumbnailRequested, composer, dirty >> 24 & 0x70 | 6)
                    .then(cl6.c);
            PaddingValuesWrapper contentPadding = ot.g(16.0F, 7);
            // Eight tests, one per value SectionsContent captures: the lists in slots 0–3,
            // toReadCollectionUUID in 5, onBookSelected in 6, onSeriesSelected in 7 and
            // requestedThumbnails in 8. isLoading and onThumbnailRequested are left out.
            int invalid = ((dirty & 0xe) != 4 ? 0 : 1) | ((0x70000 & dirty) == 131072 ? 1 : 0)
                    | ((0x380000 & dirty) == 1048576 ? 1 : 0) | ((0x1c00000 & dirty) == 8388608 ? 1 : 0)
                    | ((0xe000000 & dirty) != 67108864 ? 0 : 1) | ((dirty & 0x70) != 32 ? 0 : 1)
                    | ((dirty & 0x380) != 256 ? 0 : 1) | ((dirty & 0x1c00) == 2048 ? 1 : 0);
            Object content = composer.rememberedValue();
            if (invalid != 0 || content == EmptySlotMarker.a) {
                content = new SectionsContent(currentlyReadingItems, toReadItems, seriesItems, collectionItems,
                        toReadCollectionUUID, onBookSelected, onSeriesSelected, requestedThumbnails);
                composer.updateRememberedValue(content);
            }
            LibraryStatics.d(384, 506, null, null, null, null, (Function1) content, composer, null, listModifier, contentPadding, false);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MultiSectionListRecompose(currentlyReadingItems, toReadItems, seriesItems, collectionItems,
                    isLoading, toReadCollectionUUID, onBookSelected, onSeriesSelected, requestedThumbnails,
                    onThumbnailRequested, changed, 2));
        }
    }

    /**
     * Puts content, together with paddingDp, inside DefaultSurfaces.a. SurfaceContent holds both
     * values and is wrapped by ComposeHiltHelpers.X0 under a fixed key. The check against 18
     * (0x12) skips when both arguments are unchanged.
     */
    public static final void SurfaceWithContent(int paddingDp, Function1 content, Composer composer, int changed) {
        composer.startRestartGroup(1184060797);
        int dirty = (composer.changed(paddingDp) ? 4 : 2) | changed | (composer.changedInstance(content) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            DefaultSurfaces.a(null, 0L, 0L, null, ComposeHiltHelpers.X0(125027766, new SurfaceContent(paddingDp, content), composer), composer,
                    196608);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IntRecomposeLambda(paddingDp, changed, content));
        }
    }

    /**
     * Builds a full-width clickable surface for one collection, with RoundedShapes.b(8.0F) and a
     * LibraryFactories.a value built from 1.0F and the scheme's B color. Its content, a
     * CardContentLambda, receives the collection.
     */
    public static final void BookSummaryCard(CollectionEntry collection, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(1792615664);
        int dirty = (composer.changedInstance(collection) ? 4 : 2) | changed | (composer.changedInstance(onClick) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            SurfaceInvoker.a(ClickAndEffectHelpers.r(cl6.e(BlankModifier.a, 1.0F), false, null, onClick, 15), RoundedShapes.b(8.0F), 0L, 0L, 0.0F, 0.0F,
                    LibraryFactories.a(1.0F, ((PackedSchemeColors) composer.consume(PackedColorsLocal.a)).B),
                    ComposeHiltHelpers.X0(1866422219, new CardContentLambda(17, collection), composer), composer, 12582912, 60);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CardLambda(collection, onClick, changed, 23));
        }
    }

    /**
     * Shows either a message naming the query, when books, series and collections are all empty,
     * or LibraryStatics.d with a remembered SectionsContent. That content is built from the three
     * lists, the token, the three callbacks and requestedThumbnails. One non-empty category is
     * enough for the list path.
     */
    public static final void SearchResults(String query, List filteredBooks, List filteredSeries,
            List filteredCollections, String authToken, Function1 onBookSelected, Function1 onSeriesSelected,
            Function1 onCollectionSelected, Set requestedThumbnails, Composer composer, int changed) {
        composer.startRestartGroup(-921311700);
        // Nine slots run from query at bits 1–3 to requestedThumbnails at bits 25–27; 0x2492493
        // and 38347922 (0x2492492) are their mask and all-unchanged value.
        int dirty = changed | (composer.changed(query) ? 4 : 2) | (composer.changed(filteredBooks) ? 32 : 16)
                | (composer.changed(filteredSeries) ? 256 : 128) | (composer.changed(filteredCollections) ? 2048 : 1024)
                | (composer.changed(authToken) ? 16384 : 8192) | (composer.changedInstance(onBookSelected) ? 131072 : 65536)
                | (composer.changedInstance(onSeriesSelected) ? 1048576 : 524288)
                | (composer.changedInstance(onCollectionSelected) ? 8388608 : 4194304)
                | (composer.changed(requestedThumbnails) ? 67108864 : 33554432);
        ScopeUpdateScope scope;
        SearchResultsRecompose restart;
        if (composer.shouldExecute((dirty & 0x2492493) != 38347922, dirty & 1)) {
            if (filteredBooks.isEmpty() && filteredSeries.isEmpty() && filteredCollections.isEmpty()) {
                composer.startReplaceGroup(-1955351084);
                FillSizeModifier fullSize = cl6.c;
                PlainMeasurePolicy measurePolicy = BoxMeasurePolicies.d(xq5.u, false);
                int compoundKey = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier modifier = yx7.L(composer, fullSize);
                ComposeUiNodes.c.getClass();
                LayoutNodeFactory nodeFactory = lx0.b;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                cy4.u(lx0.f, composer, measurePolicy);
                cy4.u(lx0.e, composer, locals);
                Integer keyHash = compoundKey;
                cy4.u(lx0.g, composer, keyHash);
                cy4.t(composer, lx0.h);
                cy4.u(lx0.d, composer, modifier);
                // Concatenation yields "No results for 'null'" for a null query. The flag is 0
                // instead of the 6 used for fixed messages, because this text varies with query
                // and so the callee compares it.
                s37.b("No results for '" + query + "'", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                        null, null, composer, 0, 0, 262142);
                composer.endNode();
                composer.endReplaceGroup();
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new SearchResultsRecompose(query, filteredBooks, filteredSeries, filteredCollections,
                            authToken, onBookSelected, onSeriesSelected, onCollectionSelected, requestedThumbnails,
                            changed, 0);
                    scope.updateScope(restart);
                    return;
                }
                return;
            }
            composer.startReplaceGroup(-1955195402);
            composer.endReplaceGroup();
            FillSizeModifier fullSize = cl6.c;
            tw spacing = new tw(8.0F, new mn(3));
            PaddingValuesWrapper contentPadding = new PaddingValuesWrapper(16.0F, 8.0F, 16.0F, 8.0F);
            // Every slot except query's is tested, because the content does not capture the query;
            // a new query whose three lists compare equal to the old ones keeps the remembered
            // instance.
            int invalid = ((0xe000 & dirty) == 16384 ? 1 : 0) | ((dirty & 0x70) != 32 ? 0 : 1)
                    | ((0x70000 & dirty) == 131072 ? 1 : 0) | ((dirty & 0x380) != 256 ? 0 : 1)
                    | ((0x380000 & dirty) == 1048576 ? 1 : 0) | ((dirty & 0x1c00) != 2048 ? 0 : 1)
                    | ((0x1c00000 & dirty) == 8388608 ? 1 : 0) | ((dirty & 0xe000000) != 67108864 ? 0 : 1);
            Object content = composer.rememberedValue();
            if (invalid != 0 || content == EmptySlotMarker.a) {
                content = new SectionsContent(filteredBooks, filteredSeries, filteredCollections, authToken,
                        onBookSelected, onSeriesSelected, onCollectionSelected, requestedThumbnails);
                composer.updateRememberedValue(content);
            }
            LibraryStatics.d(24966, 490, null, null, spacing, null, (Function1) content, composer, null, fullSize, contentPadding, false);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new SearchResultsRecompose(query, filteredBooks, filteredSeries, filteredCollections, authToken,
                onBookSelected, onSeriesSelected, onCollectionSelected, requestedThumbnails, changed, 1);
        scope.updateScope(restart);
    }

    /**
     * Builds a full-width surface card for one book, with RoundedShapes.b(8.0F), a
     * LibraryFactories.a value and a BookRowContent body. That body receives the book, the token,
     * squareCover and showSeriesBadge. The alpha rule matches BookCard's.
     */
    public static final void ImageCardFrame(BookItem book, String authToken, Function0 onClick, boolean showSeriesBadge,
            Composer composer, int changed) {
        // Only authToken is checked; onClick may be null, and book is first dereferenced inside
        // the body.
        authToken.getClass();
        composer.startRestartGroup(1167600941);
        int dirty = changed | (composer.changedInstance(book) ? 4 : 2) | (composer.changed(authToken) ? 32 : 16)
                | (composer.changedInstance(onClick) ? 256 : 128) | (composer.changed(showSeriesBadge) ? 2048 : 1024);
        boolean square = true;
        // Four slots, as in BookCoversRow: 0x493 against 1170.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            float alpha;
            if (!book.isAvailable()) {
                alpha = 0.38F;
            } else {
                alpha = 1.0F;
            }
            // square stays true, so squareCover is true only for an audiobook without an ebook;
            // unlike BookCard, it never falls back to LocalIsOnline.
            boolean squareCover = !book.isAudiobook || book.hasEbook() ? false : square;
            BlankModifier modifierBase = BlankModifier.a;
            // The card is only clickable when a click handler is given
            SurfaceInvoker.a(onClick != null
                    ? ClickAndEffectHelpers.r(n43.f(cl6.e(modifierBase, 1.0F), alpha), false, null, onClick, 15)
                    : n43.f(cl6.e(modifierBase, 1.0F), alpha),
                    RoundedShapes.b(8.0F), 0L, 0L, 0.0F, 0.0F, LibraryFactories.a(1.0F, ((PackedSchemeColors) composer.consume(PackedColorsLocal.a)).B),
                    ComposeHiltHelpers.X0(-2108035192, new BookRowContent(book, authToken, squareCover, showSeriesBadge), composer),
                    composer, 12582912, 60);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ImageCardRecompose(book, authToken, onClick, showSeriesBadge, changed));
        }
    }

    /**
     * Resolves the HostType view model in a defaults block, then passes its fields through kk2.c
     * and builds remembered helpers. These are a saveable int state, a FloatStateBox for card size
     * kept in step by an effect, a size callback, a focus effect, a lifecycle callback and a back
     * action. Everything then reaches LibraryScreenContent under the two provided locals.
     * hazeState and the four selection or open callbacks are null-checked first; filePath may be
     * null.
     */
    public static final void LibraryViewModelScreen(String filePath, Function0 hazeState, Function1 onBookSelected,
            Function1 onSeriesSelected, Function1 onCollectionSelected, Function1 onOpenToRead, boolean zenMode, HostType hostViewModel,
            Composer composer, int changed) {
        hazeState.getClass();
        onBookSelected.getClass();
        onSeriesSelected.getClass();
        onCollectionSelected.getClass();
        onOpenToRead.getClass();
        composer.startRestartGroup(-1876199277);
        int flags = changed | (composer.changed(filePath) ? 4 : 2) | (composer.changedInstance(hazeState) ? 32 : 16)
                | (composer.changedInstance(onBookSelected) ? 256 : 128) | (composer.changedInstance(onSeriesSelected) ? 2048 : 1024)
                | (composer.changedInstance(onCollectionSelected) ? 16384 : 8192) | (composer.changedInstance(onOpenToRead) ? 131072 : 65536)
                | (composer.changed(zenMode) ? 1048576 : 524288) | 0x400000;
        HostType viewModel;
        if (composer.shouldExecute((0x492493 & flags) != 4793490, flags & 1)) {
            // Between startDefaults and endDefaults: if the caller set bit 0 of changed and the
            // composer reports the defaults valid, the group is skipped and the passed
            // hostViewModel is used. Otherwise a view model is obtained through the
            // ViewModelStoreOwner from ViewModelOwners.a.
            composer.startDefaults();
            int dirty;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirty = flags & 0xfe3fffff;
                viewModel = hostViewModel;
            } else {
                composer.startReplaceableGroup(1890788296);
                ViewModelStoreOwner owner = ViewModelOwners.a(composer);
                if (owner == null) {
                    mn.m("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelProvider.Factory factory = ComposeHiltHelpers.J(owner, composer);
                composer.startReplaceableGroup(1729797275);
                // The extras come from the owner when it implements
                // HasDefaultViewModelProviderFactory, and are EmptyExtras.b otherwise.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : EmptyExtras.b;
                // The class, owner, factory and extras go to CompositionHelpers.y; the two
                // endReplaceGroup calls after it close the two replaceable groups opened above.
                ViewModel created = CompositionHelpers.y(HostType.class, owner, factory, extras, composer);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                viewModel = (HostType) created;
                dirty = flags & 0xfe3fffff;
            }
            composer.endDefaults();
            // Each field passes through kk2.c on every run of the body. onlineState and
            // cardSizeState are read in this method; the other holders go on to
            // LibraryScreenContent, and screenState also goes to BackNavigation.
            en4 screenState = kk2.c(viewModel.screenState, composer);
            en4 itemsState = kk2.c(viewModel.items, composer);
            en4 seriesState = kk2.c(viewModel.series, composer);
            en4 collectionsState = kk2.c(viewModel.collections, composer);
            en4 collectionThumbnailsState = kk2.c(viewModel.collectionThumbnails, composer);
            en4 currentlyReadingState = kk2.c(viewModel.currentlyReading, composer);
            en4 toReadState = kk2.c(viewModel.toRead, composer);
            en4 syncingState = kk2.c(viewModel.isSyncing, composer);
            en4 toReadIdState = kk2.c(viewModel.toReadCollectionId, composer);
            en4 searchQueryState = kk2.c(viewModel.searchQuery, composer);
            en4 librariesState = kk2.c(viewModel.libraries, composer);
            en4 selectedLibraryState = kk2.c(viewModel.selectedLibrary, composer);
            en4 authTokenState = kk2.c(viewModel.authToken, composer);
            en4 requestedThumbnailsState = kk2.c(viewModel.requestedThumbnails, composer);
            tr6 onlineState = kk2.c(viewModel.isOnline, composer);
            Object[] noInputs = new Object[0];
            Object initial = composer.rememberedValue();
            Object empty = EmptySlotMarker.a;
            // The StateFactory(19) instance is stored on first composition and reused, so
            // CompositionHelpers.l always receives the same Function0 together with an empty input
            // array.
            if (initial == empty) {
                initial = new StateFactory(19);
                composer.updateRememberedValue(initial);
            }
            SaveableIntState savedState = (SaveableIntState) CompositionHelpers.l(noInputs, (Function0) initial, composer, 48);
            tr6 cardSizeState = kk2.c(viewModel.cardSize, composer);
            // The FloatStateBox is created once, from the size value at first composition; later
            // sizes do not reach it through this block.
            Object cachedSize = composer.rememberedValue();
            if (cachedSize == empty) {
                float floatValue = ((Number) cardSizeState.getValue()).floatValue();
                FloatStateBox created = new FloatStateBox(floatValue);
                composer.updateRememberedValue(created);
                cachedSize = created;
            }
            FloatStateBox cardSize = (FloatStateBox) cachedSize;
            // The current size, boxed as a Float, is the key given to ClickAndEffectHelpers.e,
            // whereas the focus effect below gets the constant KotlinUnit.a. The EffectLambda
            // holding cardSizeState and the box is rebuilt only when the state holder itself
            // changes.
            Float sizeKey = ((Number) cardSizeState.getValue()).floatValue();
            boolean sizeStateChanged = composer.changed(cardSizeState);
            Object syncEffect = composer.rememberedValue();
            if (sizeStateChanged || syncEffect == empty) {
                syncEffect = new EffectLambda(cardSizeState, cardSize, null, 9);
                composer.updateRememberedValue(syncEffect);
            }
            ClickAndEffectHelpers.e((Function2) syncEffect, composer, sizeKey);
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object sizeCallback = composer.rememberedValue();
            if (viewModelChanged || sizeCallback == empty) {
                // The callback captures the view model and the box and is rebuilt only when a
                // different view model instance arrives.
                sizeCallback = new CardSizeLambda(11, viewModel, cardSize);
                composer.updateRememberedValue(sizeCallback);
            }
            Function1 onCardSizeChange = (Function1) sizeCallback;
            FocusManager focusManager = (FocusManager) composer.consume(UiCompositionLocals.i);
            SoftwareKeyboardController keyboard = (SoftwareKeyboardController) composer.consume(UiCompositionLocals.q);
            // The checks are joined with | rather than ||, so every changed call runs; each call
            // reads and writes its own slot, and short-circuiting would shift the slots read by
            // later calls.
            boolean focusChanged = composer.changedInstance(focusManager) | composer.changed(keyboard);
            Object focusEffect = composer.rememberedValue();
            if (focusChanged || focusEffect == empty) {
                focusEffect = new FocusEffectLambda(focusManager, keyboard, null, 19);
                composer.updateRememberedValue(focusEffect);
            }
            // KotlinUnit.a is a constant key, so this focus effect runs once for the lifetime of the
            // composable.
            ClickAndEffectHelpers.e((Function2) focusEffect, composer, KotlinUnit.a);
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.consume(LifecycleOwnerLocals.a);
            // The callback is rebuilt when the focus manager, keyboard, view model or lifecycle
            // owner differs. Those four values and 7 go into MultiLambda, which
            // ClickAndEffectHelpers.a receives along with the lifecycle owner.
            boolean lifecycleChanged = composer.changedInstance(focusManager) | composer.changed(keyboard) | composer.changedInstance(viewModel)
                    | composer.changedInstance(lifecycleOwner);
            Object lifecycleEffect = composer.rememberedValue();
            if (lifecycleChanged || lifecycleEffect == empty) {
                lifecycleEffect = new MultiLambda(lifecycleOwner, focusManager, keyboard, viewModel, 7);
                composer.updateRememberedValue(lifecycleEffect);
            }
            ClickAndEffectHelpers.a(lifecycleOwner, (Function1) lifecycleEffect, composer);
            Activity activity = (Activity) composer.consume(ActivityLocals.a);
            // The back action depends on six values, including the screenState holder and
            // savedState, so a new holder from kk2.c also rebuilds it.
            boolean backChanged = composer.changed(screenState) | composer.changed(savedState) | composer.changedInstance(viewModel)
                    | composer.changedInstance(focusManager) | composer.changed(keyboard) | composer.changedInstance(activity);
            Object onBack = composer.rememberedValue();
            SaveableIntState navigationState;
            // Both branches leave navigationState equal to savedState; in the rebuild branch this
            // happens through the assignment inside the constructor call.
            if (!backChanged && onBack != empty) {
                navigationState = savedState;
            } else {
                onBack = new BackNavigation(viewModel, focusManager, keyboard, activity, screenState,
                        navigationState = savedState, 0);
                composer.updateRememberedValue(onBack);
            }
            // dirty >> 18 & 0xe moves zenMode from slot 6 (bits 19–21) into slot 0, its position
            // in TypeSubstitutionBase.a.
            TypeSubstitutionBase.a(zenMode, (Function0) onBack, composer, dirty >> 18 & 0xe, 0);
            ProvidedValue[] provided = new ProvidedValue[2];
            // getClass() throws NullPointerException if the online state holds null, before
            // anything is provided.
            Boolean online = (Boolean) onlineState.getValue();
            online.getClass();
            provided[0] = LibraryComposablesKt.LocalIsOnline.provides(online);
            // The size provided is cardSize.g(), read from the FloatStateBox rather than directly
            // from cardSizeState.
            provided[1] = CardSizing.LocalCardSize.provides(cardSize.g());
            wl.b(provided,
                    ComposeHiltHelpers.X0(213265363,
                    new LibraryScreenContent(filePath, viewModel, hazeState, screenState, navigationState,
                    onBookSelected, onSeriesSelected, onCollectionSelected, onOpenToRead, onCardSizeChange,
                    selectedLibraryState, syncingState, toReadIdState, itemsState, requestedThumbnailsState,
                    seriesState, collectionsState, toReadState, currentlyReadingState, authTokenState,
                    searchQueryState, librariesState, collectionThumbnailsState), composer), composer, 48);
        } else {
            composer.skipToGroupEnd();
            // On a skip, the passed view model is carried into the restart lambda unchanged.
            viewModel = hostViewModel;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LibraryScreenRecompose(filePath, hazeState, onBookSelected, onSeriesSelected,
                    onCollectionSelected, onOpenToRead, zenMode, viewModel, changed));
        }
    }

    /**
     * Builds a column whose modifier applies a SideLimitedInsets built from
     * StatusBarInsets.h(composer).g. Inside it are a box whose modifier includes the remembered
     * FocusRequester, then a row with the wl.c control for onClick and the upper-cased title. A
     * second row holds a SearchIcons.x icon and a BasicTextFields.a field bound to subtitle and
     * onSubtitleChange, followed by DividersAndSlots.b. A null title throws in toUpperCase once
     * the body runs.
     */
    public static final void TitledSectionHeader(String title, String subtitle, Function1 onSubtitleChange, Function0 onClick,
            Composer composer, int changed) {
        subtitle.getClass();
        onSubtitleChange.getClass();
        onClick.getClass();
        composer.startRestartGroup(-1671970019);
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(subtitle) ? 32 : 16)
                | (composer.changedInstance(onSubtitleChange) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024);
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            SoftwareKeyboardController keyboard = (SoftwareKeyboardController) composer.consume(UiCompositionLocals.q);
            // The FocusRequester is created on first composition only and reused, so the effect
            // and the box always refer to the same instance.
            Object cachedFocus = composer.rememberedValue();
            Object empty = EmptySlotMarker.a;
            if (cachedFocus == empty) {
                cachedFocus = new FocusRequester();
                composer.updateRememberedValue(cachedFocus);
            }
            FocusRequester focusRequester = (FocusRequester) cachedFocus;
            boolean keyboardChanged = composer.changed(keyboard);
            Object focusEffect = composer.rememberedValue();
            // A keyboard change rebuilds the effect lambda, but the lambda is launched under the
            // constant key KotlinUnit.a, as the screen's focus effect is.
            if (keyboardChanged || focusEffect == empty) {
                focusEffect = new EffectLambda(focusRequester, keyboard, null, 10);
                composer.updateRememberedValue(focusEffect);
            }
            ClickAndEffectHelpers.e((Function2) focusEffect, composer, KotlinUnit.a);
            LibraryStatics.q(composer).getClass();
            WeakHashMap insetsCache = WindowInsetsHolderCache.w;
            br statusBars = StatusBarInsets.h(composer).g;
            int sides = 0x10 | InsetsSides.j;
            SideLimitedInsets insets = new SideLimitedInsets(statusBars, sides);
            BlankModifier modifierBase = BlankModifier.a;
            Modifier insetsModifier = FlowLibraryHelpers.m0(modifierBase, insets);
            ColumnPolicyWrapper columnPolicy = ColumnMeasurePolicies.a(vw.c, xq5.C, composer, 0);
            int compoundKey = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = yx7.L(composer, insetsModifier);
            ComposeUiNodes.c.getClass();
            LayoutNodeFactory nodeFactory = lx0.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            yq setMeasurePolicy = lx0.f;
            cy4.u(setMeasurePolicy, composer, columnPolicy);
            yq setLocals = lx0.e;
            cy4.u(setLocals, composer, locals);
            Integer keyHash = compoundKey;
            yq setKeyHash = lx0.g;
            cy4.u(setKeyHash, composer, keyHash);
            bl applyKeyHash = lx0.h;
            cy4.t(composer, applyKeyHash);
            yq setModifier = lx0.d;
            cy4.u(setModifier, composer, columnModifier);
            BoxMeasurePolicies.a(LibraryStatics.o(ReaderUiHelpers.J(cl6.j(modifierBase, 1.0F), focusRequester), true, null), composer, 0);
            WrappedVerticalAlignment centerVertically = xq5.A;
            Modifier headerModifier = ot.k0(modifierBase, 0.0F, 0.0F, 16.0F, 0.0F, 11);
            qw rowStart = vw.a;
            RowMeasurePolicyWrapper headerPolicy = RowMeasurePolicies.a(rowStart, centerVertically, composer, 48);
            int headerKey = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerNodeModifier = yx7.L(composer, headerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            cy4.u(setMeasurePolicy, composer, headerPolicy);
            cy4.u(setLocals, composer, headerLocals);
            BuilderSteps.u(headerKey, composer, setKeyHash, composer, applyKeyHash);
            cy4.u(setModifier, composer, headerNodeModifier);
            // dirty >> 9 & 0xe moves onClick from slot 3 (bits 10–12) into slot 0, its position in
            // wl.c.
            wl.c(onClick, null, false, null, null, ClipHelpers.r, composer, dirty >> 9 & 0xe | 0x180000, 62);
            // Locale.ROOT keeps upper-casing independent of the device language: "title" always
            // becomes "TITLE", whereas a Turkish default locale would map the i to a dotted
            // capital İ.
            String upperTitle = title.toUpperCase(Locale.ROOT);
            upperTitle.getClass();
            TextStyle titleStyle = LibraryStatics.v(composer).o;
            s37.b(upperTitle, null, LibraryStatics.q(composer).s, 0L, null, null, null, 0L, null, 0L, 2, false, 1, 0, null,
                    titleStyle, composer, 0, 24960, 110586);
            composer.endNode();
            Modifier fieldRowModifier = ot.k0(cl6.e(modifierBase, 1.0F), 16.0F, 0.0F, 16.0F, 12.0F, 2);
            RowMeasurePolicyWrapper fieldRowPolicy = RowMeasurePolicies.a(rowStart, centerVertically, composer, 48);
            int fieldRowKey = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap fieldRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier fieldRowNodeModifier = yx7.L(composer, fieldRowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            cy4.u(setMeasurePolicy, composer, fieldRowPolicy);
            cy4.u(setLocals, composer, fieldRowLocals);
            BuilderSteps.u(fieldRowKey, composer, setKeyHash, composer, applyKeyHash);
            cy4.u(setModifier, composer, fieldRowNodeModifier);
            ImageVector leadingIcon = SearchIcons.x();
            long iconTint = LibraryStatics.q(composer).s;
            kw2.a(leadingIcon, null, cl6.j(modifierBase, 20.0F), iconTint, composer, 432, 0);
            SpacersAndRanges.b(composer, cl6.n(modifierBase, 8.0F));
            long underlineColor = LibraryStatics.q(composer).a;
            // The field style is typography j copied with scheme color q; the cursor brush and the
            // remembered ColorDrawLambda for the field both use scheme color a.
            TextStyle fieldStyle = TextStyleCopies.a(LibraryStatics.v(composer).j, LibraryStatics.q(composer).q, 0L, null, null, 0L, 0L, null, 16777214);
            SolidBrushSpec cursorBrush = new SolidBrushSpec(LibraryStatics.q(composer).a);
            Modifier fieldModifier = ot.k0(new RowWeightModifier(1.0F, true), 0.0F, 0.0F, 0.0F, 4.0F, 7);
            boolean colorChanged = composer.changed(underlineColor);
            Object underline = composer.rememberedValue();
            if (colorChanged || underline == empty) {
                underline = new ColorDrawLambda(underlineColor, 8);
                composer.updateRememberedValue(underline);
            }
            Modifier underlinedField = FlowLibraryHelpers.w(fieldModifier, (Function1) underline);
            Function3 decoration = ComposeHiltHelpers.X0(-220063921, new TextFieldLambda(subtitle, 1), composer);
            // shifted moves subtitle from slot 1 to slot 0 and onSubtitleChange from slot 2 to
            // slot 1, the first two arguments of BasicTextFields.a; & 0xe and & 0x70 keep only
            // those two slots. For example, subtitle "different" 32 >> 3 = 4.
            int shifted = dirty >> 3;
            BasicTextFields.a(subtitle, onSubtitleChange, underlinedField, false, false, fieldStyle, null, null, true, 0, 0, null,
                    null, null, cursorBrush, decoration, composer, shifted & 0xe | 0x6000000 | shifted & 0x70, 16088);
            // Closes the field row; the divider that follows belongs to the outer column, which
            // the last endNode closes.
            composer.endNode();
            DividersAndSlots.b(null, 0.0F, 0L, composer, 0, 7);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RecomposeLambda(title, subtitle, onSubtitleChange, onClick, changed, 9));
        }
    }

    /** The same book grid under the name the list screens call (ScreenLambda2 kind 6). */
    public static final void ContentColumn(List items, String authToken, Function1 onItemSelected, Function0 onShowMore,
            Set requestedThumbnails, boolean showBadges, Composer composer, int changed, int defaults) {
        // Forwards changed and defaults untouched; this holds only while ContentColumn and
        // BookGrid keep the same parameter order, since every slot and default bit refers to a
        // position.
        BookGrid(items, authToken, onItemSelected, onShowMore, requestedThumbnails, showBadges, composer, changed, defaults);
    }

    /**
     * Wraps a BookGridContent in ComposeHiltHelpers.X0 and passes it to yx7.c with a padded blank
     * modifier. The content receives CardSizing.smallCardWidth, onShowMore, the items, the token,
     * the selection callback, requestedThumbnails and showBadges. Bit 5 (0x20) of defaults makes
     * showBadges false. onShowMore and requestedThumbnails are not null-checked.
     */
    public static final void BookGrid(List items, String authToken, Function1 onItemSelected, Function0 onShowMore,
            Set requestedThumbnails, boolean showBadges, Composer composer, int changed, int defaults) {
        items.getClass();
        authToken.getClass();
        onItemSelected.getClass();
        composer.startRestartGroup(-366007418);
        int flags = (composer.changed(items) ? 4 : 2) | changed | (composer.changed(authToken) ? 32 : 16)
                | (composer.changedInstance(onItemSelected) ? 256 : 128);
        // onShowMore is compared only when the caller left the low two bits of slot 3 clear;
        // requestedThumbnails is always compared.
        int dirty = ((changed & 0xc00) == 0 ? flags | (composer.changedInstance(onShowMore) ? 2048 : 1024) : flags)
                | (composer.changed(requestedThumbnails) ? 16384 : 8192);
        int badgesDefault = defaults & 0x20;
        if (badgesDefault != 0) {
            // A defaulted showBadges gets 0x30000, the static pattern in slot 5 (bits 16–18), so
            // it never marks the call as changed.
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(showBadges) ? 131072 : 65536;
        }
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            if (badgesDefault != 0) {
                showBadges = false;
            }
            float cardWidth = CardSizing.smallCardWidth(composer);
            yx7.c(ot.i0(BlankModifier.a, 12.0F, 0.0F, 2), null,
                    ComposeHiltHelpers.X0(-2122738448, new BookGridContent(cardWidth, onShowMore, items, authToken, onItemSelected,
                    requestedThumbnails, showBadges), composer), composer, 3078);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new BookGridRecompose(items, authToken, onItemSelected, onShowMore, requestedThumbnails, showBadges,
                    changed, defaults));
        }
    }

    /**
     * Builds the same kind of surface card as BookSummaryCard, but its CardLambda content receives
     * the entry and the token; no argument is null-checked here.
     */
    public static final void CoverCard(CoverEntry entry, String authToken, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(-1300705755);
        int dirty = changed | (composer.changedInstance(entry) ? 4 : 2) | (composer.changed(authToken) ? 32 : 16)
                | (composer.changedInstance(onClick) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            SurfaceInvoker.a(ClickAndEffectHelpers.r(cl6.e(BlankModifier.a, 1.0F), false, null, onClick, 15), RoundedShapes.b(8.0F), 0L, 0L, 0.0F, 0.0F,
                    LibraryFactories.a(1.0F, ((PackedSchemeColors) composer.consume(PackedColorsLocal.a)).B),
                    ComposeHiltHelpers.X0(-882682902, new CardLambda(24, entry, authToken), composer), composer, 12582912, 60);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CoverRecompose(entry, authToken, onClick, changed, 1));
        }
    }

    /**
     * Passes the text to s37.b with typography h and padding from ot.j0. The text is compared only
     * when the caller's slot 0 is uncertain, and dirty & 0xe hands its state to s37.b, whose first
     * argument is the same text.
     */
    public static final void SectionTitle(String text, Composer composer, int changed) {
        composer.startRestartGroup(1417585127);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Mask 3 and value 2 mean the force bit is clear and the text is unchanged.
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            TextStyle style = ((TypographyStyles) composer.consume(TypographyStyleLocal.a)).h;
            s37.b(text, ot.j0(BlankModifier.a, 16.0F, 16.0F, 16.0F, 8.0F), 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0,
                    0, null, style, composer, dirty & 0xe, 0, 131068);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IntRecomposeLambda(changed, 5, text));
        }
    }

    /**
     * Builds a clickable tile sized like a cover, with its ratio taken from LocalIsOnline and its
     * draw lambda using the scheme's A color. It holds a label built from remaining, with the
     * usual spacer and an empty text below the tile.
     */
    public static final void MoreItemsTile(int remaining, Function0 onClick, Composer composer, int changed) {
        onClick.getClass();
        composer.startRestartGroup(-1360043519);
        int dirty = changed | (composer.changed(remaining) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            ProvidableCompositionLocal localColors = PackedColorsLocal.a;
            long backgroundColor = ((PackedSchemeColors) composer.consume(localColors)).A;
            BlankModifier modifierBase = BlankModifier.a;
            Modifier clickable = ClickAndEffectHelpers.r(modifierBase, false, null, onClick, 15);
            ColumnPolicyWrapper columnPolicy = ColumnMeasurePolicies.a(vw.c, xq5.C, composer, 0);
            int compoundKey = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = yx7.L(composer, clickable);
            ComposeUiNodes.c.getClass();
            LayoutNodeFactory nodeFactory = lx0.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            yq setMeasurePolicy = lx0.f;
            cy4.u(setMeasurePolicy, composer, columnPolicy);
            yq setLocals = lx0.e;
            cy4.u(setLocals, composer, locals);
            Integer keyHash = compoundKey;
            yq setKeyHash = lx0.g;
            cy4.u(setKeyHash, composer, keyHash);
            bl applyKeyHash = lx0.h;
            cy4.t(composer, applyKeyHash);
            yq setModifier = lx0.d;
            cy4.u(setModifier, composer, columnModifier);
            Modifier tileShape = ClipHelpers.m(AspectRatioModifiers.e(cl6.e(modifierBase, 1.0F),
                    ((Boolean) composer.consume(LibraryComposablesKt.LocalIsOnline)).booleanValue() ? 1.0F : 0.6666667F,
                    false), RoundedShapes.b(4.0F));
            boolean colorChanged = composer.changed(backgroundColor);
            Object background = composer.rememberedValue();
            if (colorChanged || background == EmptySlotMarker.a) {
                background = new ColorDrawLambda(backgroundColor, 7);
                composer.updateRememberedValue(background);
            }
            Modifier tileModifier = FlowLibraryHelpers.w(tileShape, (Function1) background);
            PlainMeasurePolicy boxPolicy = BoxMeasurePolicies.d(xq5.u, false);
            int boxKey = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = yx7.L(composer, tileModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            cy4.u(setMeasurePolicy, composer, boxPolicy);
            cy4.u(setLocals, composer, boxLocals);
            BuilderSteps.u(boxKey, composer, setKeyHash, composer, applyKeyHash);
            cy4.u(setModifier, composer, boxModifier);
            // The label puts remaining after a plus sign and "more" on a second line: 5 gives
            // "+5\nmore", 0 gives "+0\nmore" and -3 gives "+-3\nmore", since no range check is
            // made.
            String label = "+" + remaining + "\nmore";
            ProvidableCompositionLocal localTypography = TypographyStyleLocal.a;
            TextStyle labelStyle = ((TypographyStyles) composer.consume(localTypography)).k;
            // The flag is 0 instead of the 6 used for fixed texts, because the label changes with
            // remaining.
            s37.b(label, null, ((PackedSchemeColors) composer.consume(localColors)).s, 0L, null, null, null, 0L, TextAligns.a(3), 0L, 0, false, 0,
                    0, null, labelStyle, composer, 0, 0, 130042);
            composer.endNode();
            SpacersAndRanges.b(composer, cl6.g(modifierBase, 4.0F));
            // Empty line in place of a title below the tile
            s37.b("", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    ((TypographyStyles) composer.consume(localTypography)).l, composer, 6, 0, 131070);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MoreTileRecompose(remaining, onClick, changed));
        }
    }

    /**
     * Builds a clickable column with one cover image and, below a spacer, its title, both taken
     * from entry. The image request carries "Bearer " plus the token. The ratio test is written
     * inverted compared with the other tiles but maps the same way: true gives 1.0 and false gives
     * 0.6666667.
     */
    public static final void CoverTile(CoverEntry entry, String authToken, Function0 onClick, Composer composer, int changed) {
        entry.getClass();
        authToken.getClass();
        onClick.getClass();
        composer.startRestartGroup(250794770);
        int dirty = changed | (composer.changedInstance(entry) ? 4 : 2) | (composer.changed(authToken) ? 32 : 16)
                | (composer.changedInstance(onClick) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            BlankModifier modifierBase = BlankModifier.a;
            Modifier clickable = ClickAndEffectHelpers.r(modifierBase, false, null, onClick, 15);
            ColumnPolicyWrapper columnPolicy = ColumnMeasurePolicies.a(vw.c, xq5.C, composer, 0);
            int compoundKey = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = yx7.L(composer, clickable);
            ComposeUiNodes.c.getClass();
            LayoutNodeFactory nodeFactory = lx0.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            cy4.u(lx0.f, composer, columnPolicy);
            cy4.u(lx0.e, composer, locals);
            Integer keyHash = compoundKey;
            cy4.u(lx0.g, composer, keyHash);
            cy4.t(composer, lx0.h);
            cy4.u(lx0.d, composer, columnModifier);
            AuthImageRequestBuilder request = new AuthImageRequestBuilder((Context) composer.consume(yl.b));
            request.c = entry.coverUrl;
            request.a("Bearer ".concat(authToken));
            request.c();
            ImageRequest imageRequest = request.b();
            SolidColorPainter placeholder = new SolidColorPainter(((PackedSchemeColors) composer.consume(PackedColorsLocal.a)).r);
            CoverImages.a(imageRequest, entry.title,
                    ClipHelpers.m(AspectRatioModifiers.e(cl6.e(modifierBase, 1.0F),
                    !((Boolean) composer.consume(LibraryComposablesKt.LocalIsOnline)).booleanValue() ? 0.6666667F : 1.0F,
                    false), RoundedShapes.b(4.0F)), placeholder, null, composer, 4096, 64496);
            SpacersAndRanges.b(composer, cl6.g(modifierBase, 4.0F));
            s37.b(entry.title, null, 0L, 0L, null, null, null, 0L, null, 0L, 2, false, 2, 0, null,
                    ((TypographyStyles) composer.consume(TypographyStyleLocal.a)).l, composer, 0, 24960, 110590);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CoverRecompose(entry, authToken, onClick, changed, 0));
        }
    }

    /**
     * Follows the same syncing, empty and grid flow as LibraryItemList for series, with
     * SeriesListContent over items, authToken and onItemSelected. onCardSizeChange only reaches
     * CardSizing.cardSizeGesture. Five slots give the mask 0x2493 and the value 9362.
     */
    public static final void SeriesItemList(List items, boolean isSyncing, String authToken, Function1 onItemSelected,
            Function1 onCardSizeChange, Composer composer, int changed) {
        composer.startRestartGroup(-1469944482);
        int dirty = changed | (composer.changed(items) ? 4 : 2) | (composer.changed(isSyncing) ? 32 : 16)
                | (composer.changed(authToken) ? 256 : 128) | (composer.changedInstance(onItemSelected) ? 2048 : 1024)
                | (composer.changedInstance(onCardSizeChange) ? 16384 : 8192);
        ScopeUpdateScope scope;
        SeriesListRecompose restart;
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            if (isSyncing) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new SeriesListRecompose(items, isSyncing, authToken, onItemSelected, onCardSizeChange,
                            changed, 0);
                    scope.updateScope(restart);
                    return;
                }
                return;
            }
            if (items.isEmpty()) {
                composer.startReplaceGroup(370720992);
                FillSizeModifier fullSize = cl6.c;
                PlainMeasurePolicy measurePolicy = BoxMeasurePolicies.d(xq5.u, false);
                int compoundKey = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier modifier = yx7.L(composer, fullSize);
                ComposeUiNodes.c.getClass();
                LayoutNodeFactory nodeFactory = lx0.b;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                cy4.u(lx0.f, composer, measurePolicy);
                cy4.u(lx0.e, composer, locals);
                Integer keyHash = compoundKey;
                cy4.u(lx0.g, composer, keyHash);
                cy4.t(composer, lx0.h);
                cy4.u(lx0.d, composer, modifier);
                s37.b("No series in this library", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        null, composer, 6, 0, 262142);
                composer.endNode();
                composer.endReplaceGroup();
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new SeriesListRecompose(items, isSyncing, authToken, onItemSelected, onCardSizeChange,
                            changed, 1);
                    scope.updateScope(restart);
                    return;
                }
                return;
            }
            composer.startReplaceGroup(370878596);
            composer.endReplaceGroup();
            AdaptiveGridColumns columns = new AdaptiveGridColumns(CardSizing.minCardWidth(composer));
            PaddingValuesWrapper contentPadding = ot.g(16.0F, 2);
            // dirty >> 9 & 0x70 moves onCardSizeChange from slot 4 (bits 13–15) to slot 1.
            Modifier gridModifier = CardSizing.cardSizeGesture(onCardSizeChange, composer, dirty >> 9 & 0x70 | 6).then(cl6.c);
            // Only items, authToken and onItemSelected, the values SeriesListContent captures,
            // rebuild the content.
            int invalid = ((dirty & 0xe) != 4 ? 0 : 1) | ((dirty & 0x380) == 256 ? 1 : 0)
                    | ((dirty & 0x1c00) != 2048 ? 0 : 1);
            Object content = composer.rememberedValue();
            if (invalid != 0 || content == EmptySlotMarker.a) {
                content = new SeriesListContent(items, authToken, onItemSelected, 0);
                composer.updateRememberedValue(content);
            }
            LazyGrids.b(columns, gridModifier, null, contentPadding, null, null, null, false, null, (Function1) content, composer,
                    3072);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new SeriesListRecompose(items, isSyncing, authToken, onItemSelected, onCardSizeChange, changed, 2);
        scope.updateScope(restart);
    }

    /**
     * Follows the same flow as LibraryItemList for the To Read list, with authToken in the third
     * slot and CardSizing.smallCardWidth instead of minCardWidth for the columns. BookListContent
     * is created with 1 as its last argument. Its BookListRecompose calls pass 3, 4 and 5 where
     * LibraryItemList passes 0, 1 and 2.
     */
    public static final void ToReadItemList(List items, boolean isSyncing, String authToken, Function1 onItemSelected,
            Set requestedThumbnails, Function1 onCardSizeChange, Composer composer, int changed) {
        composer.startRestartGroup(-681098738);
        int dirty = changed | (composer.changed(items) ? 4 : 2) | (composer.changed(isSyncing) ? 32 : 16)
                | (composer.changed(authToken) ? 256 : 128) | (composer.changedInstance(onItemSelected) ? 2048 : 1024)
                | (composer.changed(requestedThumbnails) ? 16384 : 8192) | (composer.changedInstance(onCardSizeChange) ? 131072 : 65536);
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            if (isSyncing) {
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new BookListRecompose(items, isSyncing, authToken, onItemSelected, requestedThumbnails,
                            onCardSizeChange, changed, 3));
                    return;
                }
                return;
            }
            if (items.isEmpty()) {
                composer.startReplaceGroup(-1186710857);
                FillSizeModifier fullSize = cl6.c;
                PlainMeasurePolicy measurePolicy = BoxMeasurePolicies.d(xq5.u, false);
                int compoundKey = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier modifier = yx7.L(composer, fullSize);
                ComposeUiNodes.c.getClass();
                LayoutNodeFactory nodeFactory = lx0.b;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                cy4.u(lx0.f, composer, measurePolicy);
                cy4.u(lx0.e, composer, locals);
                Integer keyHash = compoundKey;
                cy4.u(lx0.g, composer, keyHash);
                cy4.t(composer, lx0.h);
                cy4.u(lx0.d, composer, modifier);
                s37.b("Nothing in To Read", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                        composer, 6, 0, 262142);
                composer.endNode();
                composer.endReplaceGroup();
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new BookListRecompose(items, isSyncing, authToken, onItemSelected, requestedThumbnails,
                            onCardSizeChange, changed, 4));
                    return;
                }
                return;
            }
            composer.startReplaceGroup(-1186559980);
            composer.endReplaceGroup();
            AdaptiveGridColumns columns = new AdaptiveGridColumns(CardSizing.smallCardWidth(composer));
            PaddingValuesWrapper contentPadding = ot.g(16.0F, 2);
            Modifier gridModifier = CardSizing.cardSizeGesture(onCardSizeChange, composer, dirty >> 12 & 0x70 | 6).then(cl6.c);
            // The tests are the same as in LibraryItemList; authToken holds the slot that
            // toReadCollectionUUID holds there.
            int invalid = ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0xe) != 4 ? 0 : 1)
                    | ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((dirty & 0xe000) != 16384 ? 0 : 1);
            Object content = composer.rememberedValue();
            if (invalid != 0 || content == EmptySlotMarker.a) {
                content = new BookListContent(items, authToken, onItemSelected, requestedThumbnails, 1);
                composer.updateRememberedValue(content);
            }
            LazyGrids.b(columns, gridModifier, null, contentPadding, null, null, null, false, null, (Function1) content, composer,
                    3072);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new BookListRecompose(items, isSyncing, authToken, onItemSelected, requestedThumbnails,
                    onCardSizeChange, changed, 5));
        }
    }

    /*
     * The screen body ComposableContent calls the composables above under other names: the search
     * results and the five tabs (home sections, library, series, collections, To Read), in the order
     * LibraryScreenContent draws them.
     */
    public static void searchResultsContent(String query, List filteredBooks, List filteredSeries, List filteredCollections, String authToken, Function1 onBookSelected, Function1 onSeriesSelected, Function1 onCollectionSelected, Set requestedThumbnails, Composer composer, int changed) {
        // Passes changed straight through; the bits stay valid only because the parameter order
        // matches SearchResults exactly. No group is opened here, so restarts go through
        // SearchResults's own scope.
        SearchResults(query, filteredBooks, filteredSeries, filteredCollections, authToken, onBookSelected, onSeriesSelected, onCollectionSelected, requestedThumbnails, composer, changed);
    }

    public static void primaryTabContent(List currentlyReadingItems, List toReadItems, List seriesItems, List collectionItems, boolean isLoading, String toReadCollectionUUID, Function1 onBookSelected, Function1 onSeriesSelected, Set requestedThumbnails, Function1 onThumbnailRequested, Composer composer, int changed) {
        // Forwards to MultiSectionList in identical parameter order, so changed keeps its meaning.
        MultiSectionList(currentlyReadingItems, toReadItems, seriesItems, collectionItems, isLoading, toReadCollectionUUID, onBookSelected, onSeriesSelected, requestedThumbnails, onThumbnailRequested, composer, changed);
    }

    public static void quinaryTabContent(List items, boolean isSyncing, String toReadCollectionUUID, Function1 onItemSelected, Set requestedThumbnails, Function1 onThumbnailRequested, Composer composer, int changed) {
        // Forwards to LibraryItemList in identical order; a reordered parameter would misattribute
        // the changed bits.
        LibraryItemList(items, isSyncing, toReadCollectionUUID, onItemSelected, requestedThumbnails, onThumbnailRequested, composer, changed);
    }

    public static void headerTabContent(List items, boolean isSyncing, String authToken, Function1 onItemSelected, Function1 onCardSizeChange, Composer composer, int changed) {
        // Forwards to SeriesItemList in identical order with changed untouched.
        SeriesItemList(items, isSyncing, authToken, onItemSelected, onCardSizeChange, composer, changed);
    }

    public static void footerTabContent(List items, boolean isSyncing, String toReadCollectionUUID, Map requestedThumbnails, Function1 onItemSelected, Function1 onThumbnailRequested, Composer composer, int changed) {
        // The Map comes before onItemSelected here as well, matching CollectionItemList slot for
        // slot.
        CollectionItemList(items, isSyncing, toReadCollectionUUID, requestedThumbnails, onItemSelected, onThumbnailRequested, composer, changed);
    }

    public static void extraTabContent(List items, boolean isSyncing, String authToken, Function1 onItemSelected, Set requestedThumbnails, Function1 onCardSizeChange, Composer composer, int changed) {
        // Forwards to ToReadItemList in identical order with changed untouched.
        ToReadItemList(items, isSyncing, authToken, onItemSelected, requestedThumbnails, onCardSizeChange, composer, changed);
    }
}

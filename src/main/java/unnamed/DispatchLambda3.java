/*
 * Packs many unrelated one-argument functions into one class. The classId chosen at construction
 * selects the branch that invoke runs, and captured holds that branch's single bound object, cast
 * to the type the branch expects. The branches include string rendering for collection elements,
 * map entries and text edit commands, building a border drawing, reading a zip entry's bytes, and
 * forwarding to reader preference and resource helpers. A captured value of the wrong type for its
 * classId fails with a ClassCastException at the cast. Every throwable raised inside invoke,
 * checked or not, is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Path;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.draw.DrawResult;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.input.CommitTextCommand;
import androidx.compose.ui.text.input.DeleteAllCommand;
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand;
import androidx.compose.ui.text.input.DeleteSurroundingTextInCodePointsCommand;
import androidx.compose.ui.text.input.EditCommand;
import androidx.compose.ui.text.input.FinishComposingTextCommand;
import androidx.compose.ui.text.input.SetComposingRegionCommand;
import androidx.compose.ui.text.input.SetComposingTextCommand;
import androidx.compose.ui.text.input.SetSelectionCommand;
import androidx.compose.ui.unit.LayoutDirection;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.json.JSONObject;
import org.readium.r2.navigator.epub.EpubPreferences;
import org.readium.r2.navigator.epub.EpubPreferencesEditor;
import org.readium.r2.navigator.preferences.ColumnCount;
import org.readium.r2.navigator.preferences.ImageFilter;
import org.readium.r2.navigator.preferences.Spread;
import org.readium.r2.navigator.preferences.TextAlign;
import org.readium.r2.navigator.preferences.Theme;
import org.readium.r2.shared.publication.Publication;
import org.readium.r2.shared.util.Language;
import org.readium.r2.shared.util.data.DecodingKt;
import org.readium.r2.shared.util.data.ReadError;
import org.readium.r2.shared.util.http.HttpRequest;
import org.readium.r2.shared.util.http.HttpResource;
import org.readium.r2.shared.util.resource.FallbackResourceKt;
import org.readium.r2.shared.util.resource.Resource;
import org.readium.r2.streamer.parser.epub.AccessibilityAdapter;
import org.readium.r2.streamer.parser.epub.EpubPositionsService;
import org.readium.r2.streamer.parser.epub.MetadataItem;

public final class DispatchLambda3 implements UnaryFunction {
    public final int classId;
    public final Object captured;

    /**
     * Binds classId 15 so invoke formats edit commands, with operation as the command that gets
     * marked as current.
     */
    public DispatchLambda3(EditCommand operation, Object callback) {
        this.classId = 15;
        this.captured = operation;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.classId) {
                case 0:
                    Object element = obj;
                    Collection collection = (Collection) this.captured;
                    // An element that is the collection itself prints as a placeholder, so the
                    // collection's string form cannot recurse into itself without end.
                    return element == collection ? "(this Collection)" : String.valueOf(element);
                case 1:
                    Map map = (Map) this.captured;
                    Map.Entry entry = (Map.Entry) obj;
                    StringBuilder sb = new StringBuilder();
                    Object key = entry.getKey();
                    // Key and value are each checked against the map itself, so a map that
                    // contains itself prints a placeholder instead of recursing. For example, an
                    // entry with key a whose value is the map renders as a=(this Map).
                    if (key == map) {
                        key = "(this Map)";
                    }
                    sb.append(key);
                    sb.append('=');
                    Object value = entry.getValue();
                    if (value == map) {
                        value = "(this Map)";
                    }
                    sb.append(value);
                    return sb.toString();
                case 2:
                    return AccessibilityAdapter.g((AccessibilityAdapter) this.captured, (MetadataItem) obj);
                case 3:
                    EventPayload payload = (EventPayload) obj;
                    EventNode eventNode = (EventNode) this.captured;
                    // Calls the node's handler with the payload and with whatever
                    // FutureUtils.currentValue returns for this node and LocalValues.primary at
                    // the moment of dispatch.
                    eventNode.handler.invoke(payload, FutureUtils.currentValue(eventNode, LocalValues.primary));
                    return UnitValue.INSTANCE;
                case 4:
                    SemanticsPropertyReceiver store = (SemanticsPropertyReceiver) obj;
                    // The position is read each time these semantics are built, so the stored
                    // cursor handle reflects the position at that moment.
                    long position = ((PositionSource) this.captured).position();
                    store.set(HandleKeys.HANDLE_INFO, new HandleInfo(HandleKind.Cursor, position, HandleAnchor.Middle, true));
                    return UnitValue.INSTANCE;
                case 5:
                    ((ValueTarget) this.captured).emit(new IntBox((Integer) obj));
                    return UnitValue.INSTANCE;
                case 6:
                    DisposableEffectScope onCommit = (DisposableEffectScope) obj;
                    // Returns the object the disposable effect keeps for disposal, here a
                    // DisposeLambda with id 3 around the captured source. Case 7 and the default
                    // case do the same with ids 4 and 9.
                    return new DisposeLambda(3, ((CommitSource) this.captured));
                case 7:
                    DisposableEffectScope onCommit2 = (DisposableEffectScope) obj;
                    return new DisposeLambda(4, ((ActionHolder) this.captured));
                case 8:
                    {
                        // Builds the border drawing for the node's outline; path outlines are drawn through a cached mask bitmap.
                        BorderNode node = (BorderNode) this.captured;
                        // The scope supplies density, the cache size and layout direction, and it
                        // produces the final DrawResult through drawWith.
                        DrawCacheScope scope = (DrawCacheScope) obj;
                        float width = node.width;
                        DrawResult outcome;
                        // A border is built only when the density-scaled width is not negative and
                        // the smaller side of the cache size is positive. Otherwise the fallback
                        // drawer with id 25 in the last else branch is used.
                        if (scope.density() * width >= 0.0f && SizeMath.minDimension(scope.cacheParams.size()) > 0.0f) {
                            float strokePx;
                            // A width of exactly zero still gives a one-pixel stroke. Other widths
                            // are scaled by density and rounded up, so 1.5 at density 2 gives 3
                            // px.
                            if (FloatCompare.equal(node.width, 0.0f)) {
                                strokePx = 1.0f;
                            } else {
                                float nodeWidth = node.width;
                                strokePx = (float) Math.ceil(scope.density() * nodeWidth);
                            }
                            // Caps the stroke at half the smaller side, rounded up. For a 10 by 4
                            // size and a 3 px stroke the cap is 2, so min is 2.
                            float min = Math.min(strokePx, (float) Math.ceil(SizeMath.minDimension(scope.cacheParams.size()) / 2.0f));
                            float halfStroke = min / 2.0f;
                            // Packs the half stroke into both halves of a long, with x in the high
                            // 32 bits and y in the low 32 bits. This is the offset where a stroke
                            // centred on the inset rectangle begins.
                            long strokeOffset = (long) Float.floatToRawIntBits(halfStroke) << 32
                                    | Float.floatToRawIntBits(halfStroke) & 0xffffffffL;
                            // Width and height are unpacked from the high and low 32 bits of the
                            // size. Subtracting the full stroke keeps a stroke centred on the
                            // inset rectangle flush with the outer edge: a 100 by 40 size with min
                            // 4 gives an inset of 96 by 36 at offset 2,2.
                            float insetWidth = Float.intBitsToFloat((int) (scope.cacheParams.size() >> 32)) - min;
                            float insetHeight = Float.intBitsToFloat((int) (scope.cacheParams.size() & 0xffffffffL)) - min;
                            long insetSize = (long) Float.floatToRawIntBits(insetWidth) << 32
                                    | Float.floatToRawIntBits(insetHeight) & 0xffffffffL;
                            float doubleStroke = min * 2.0f;
                            boolean z;
                            // z marks a border where twice the stroke exceeds the smaller side, so
                            // the two edges overlap. For example, a smaller side of 5 allows min
                            // 3, giving 6 > 5. Such borders are filled rather than stroked, as the
                            // rectangle branch shows.
                            if (doubleStroke > SizeMath.minDimension(scope.cacheParams.size())) {
                                z = true;
                            } else {
                                z = false;
                            }
                            // The outline's type selects the drawing route: arbitrary paths,
                            // rounded boxes and plain rectangles each get their own drawer, and
                            // any other type reaches Fail.unreachable.
                            BaseBounds attrs = node.shape.createOutline(scope.cacheParams.size(), scope.cacheParams.getLayoutDirection(), scope);
                            if (attrs instanceof PathOutline) {
                                ColorFill solidColor = node.brush;
                                PathOutline pathOutline = (PathOutline) attrs;
                                PathHandle outlinePath = pathOutline.path;
                                // When z is set, the outline path is drawn directly by
                                // PathBorderDrawer id 12. Otherwise a mask bitmap is rendered and
                                // drawn from the cache.
                                if (z) {
                                    outcome = scope.drawWith(new PathBorderDrawer(12, pathOutline, solidColor));
                                } else {
                                    int format;
                                    TintFilter tint;
                                    // With a brush, the tint carries its color with alpha set to 1
                                    // and format 1 is requested for the bitmap. Without a brush,
                                    // format 0 is requested and there is no tint.
                                    if (solidColor != null) {
                                        long opaqueColor = Colors.withAlpha(1.0f, solidColor.color);
                                        tint = new TintFilter(opaqueColor, 5);
                                        format = 1;
                                    } else {
                                        format = 0;
                                        tint = null;
                                    }
                                    RectBounds bounds = outlinePath.getBounds();
                                    float top = bounds.top;
                                    float left = bounds.left;
                                    // node.cache is created lazily and reused across draws. Its
                                    // path object is reused too and is reset before each use.
                                    if (node.cache == null) {
                                        node.cache = new OutlineCache();
                                    }
                                    OutlineCache cache = node.cache;
                                    PathHandle maskPath = cache.path;
                                    if (maskPath == null) {
                                        maskPath = Paths.create();
                                        cache.path = maskPath;
                                    }
                                    // The mask path is rebuilt from the outline's bounding
                                    // rectangle, then combined with the outline path using op mode
                                    // 0.
                                    maskPath.reset();
                                    PathHandle.addRect(maskPath, bounds);
                                    maskPath.op(maskPath, outlinePath, 0);
                                    MutableRef mutableRef = new MutableRef();
                                    // The bitmap size is the outline bounds rounded up on each
                                    // side and packed as width high, height low. Bounds 10.2 wide
                                    // and 5 high give 11 by 5.
                                    long imageSize = (long) (int) (float) Math.ceil(bounds.right - left) << 32
                                            | (int) (float) Math.ceil(bounds.bottom - top) & 0xffffffffL;
                                    OutlineCache cacheRef = node.cache;
                                    BitmapImage image = cacheRef.image;
                                    CanvasHandle canvas = cacheRef.canvas;
                                    ImageFormat currentFormat;
                                    if (image != null) {
                                        Bitmap.Config config = image.bitmap.getConfig();
                                        int formatValue = BitmapConfigs.toFormat(config);
                                        currentFormat = new ImageFormat(formatValue);
                                    } else {
                                        currentFormat = null;
                                    }
                                    // reuse becomes 1 when the cached bitmap's format value is 0
                                    // or equals the requested format. With no cached bitmap, both
                                    // format lookups are null, so reuse stays 0.
                                    int reuse = 0;
                                    if (currentFormat == null || currentFormat.value != 0) {
                                        ImageFormat existingFormat;
                                        if (image != null) {
                                            Bitmap.Config config = image.bitmap.getConfig();
                                            int formatValue = BitmapConfigs.toFormat(config);
                                            existingFormat = new ImageFormat(formatValue);
                                        } else {
                                            existingFormat = null;
                                        }
                                        if (existingFormat != null && format == existingFormat.value) {
                                            reuse = 1;
                                        }
                                    } else {
                                        reuse = 1;
                                    }
                                    // The cached bitmap and canvas are kept only if both exist,
                                    // the bitmap is at least as large as the cache size in each
                                    // direction, and reuse is set. Otherwise a new bitmap of
                                    // imageSize is allocated and it and its canvas are stored back
                                    // in the cache.
                                    createImage: {
                                        if (image != null && canvas != null) {
                                            float requiredWidth = Float.intBitsToFloat((int) (scope.cacheParams.size() >> 32));
                                            Bitmap bitmap = image.bitmap;
                                            if (!(requiredWidth > bitmap.getWidth())
                                                    && (!(Float.intBitsToFloat((int) (scope.cacheParams.size() & 0xffffffffL))
                                                    > bitmap.getHeight()) && reuse != 0)) {
                                                break createImage;
                                            }
                                        }
                                        image = Images.create((int) (imageSize >> 32), (int) (imageSize & 0xffffffffL), format);
                                        cacheRef.image = image;
                                        canvas = TypeUtils.canvasFor(image);
                                        cacheRef.canvas = canvas;
                                    }
                                    CanvasDrawer drawer = cacheRef.drawer;
                                    if (drawer == null) {
                                        drawer = new CanvasDrawer();
                                        cacheRef.drawer = drawer;
                                    }
                                    MultiHolder context = drawer.context;
                                    DrawParams params = drawer.params;
                                    long drawSize = ComposeUtils.toSize(imageSize);
                                    LayoutDirection layoutDirection = scope.cacheParams.getLayoutDirection();
                                    // The shared drawer's density, direction, canvas and size are
                                    // saved and pointed at the mask canvas. They are restored
                                    // after drawing, so later users of the drawer see the previous
                                    // values.
                                    DensityProvider previousDensity = params.density;
                                    DrawingScope drawScope = drawer;
                                    LayoutDirection previousDirection = params.layoutDirection;
                                    DrawCanvas previousCanvas = params.canvas;
                                    long previousSize = params.size;
                                    params.density = scope;
                                    params.layoutDirection = layoutDirection;
                                    params.canvas = canvas;
                                    params.size = drawSize;
                                    canvas.save();
                                    // Paints the whole bitmap area, from the origin to drawSize,
                                    // with Colors.DEFAULT before the outline is drawn.
                                    DrawingScope.drawRectDefaults(drawScope, Colors.DEFAULT, 0L, drawSize, 0.0f, null, 58);
                                    // Translating by minus the bounds' top-left puts the outline's
                                    // bounds at the bitmap origin. The finally block undoes the
                                    // translation even if drawing throws.
                                    float offsetX = -left;
                                    float offsetY = -top;
                                    ((Transformer) context.first).translate(offsetX, offsetY);
                                    try {
                                        // Strokes the outline at twice the border width, so half
                                        // of the stroke lies inside the shape and half lies
                                        // outside it.
                                        DrawingScope.drawPathDefaults(drawScope, pathOutline.path, solidColor, 0.0f, new StrokeStyle(doubleStroke, 0.0f, 0, 0, null, 30), 52);
                                        // Each factor grows the drawing by one pixel about the
                                        // centre; a 40 wide bitmap scales x by 41/40. As a result,
                                        // the mask path drawn next reaches slightly past the
                                        // outline edge.
                                        float scaleX = (Float.intBitsToFloat((int) (drawScope.size() >> 32)) + 1.0f)
                                                / Float.intBitsToFloat((int) (drawScope.size() >> 32));
                                        float scaleY = (Float.intBitsToFloat((int) (drawScope.size() & 0xffffffffL)) + 1.0f)
                                                / Float.intBitsToFloat((int) (drawScope.size() & 0xffffffffL));
                                        long center = drawScope.center();
                                        long savedSize = context.getSize();
                                        // Canvas state and size are saved around the scaled mask
                                        // draw and restored in finally, so the scale does not
                                        // carry into later drawing.
                                        context.getCanvas().save();
                                        try {
                                            ((Transformer) context.first).scale(scaleX, scaleY, center);
                                            DrawingScope.drawPathDefaults(drawScope, maskPath, solidColor, 0.0f, null, 28);
                                        } finally {
                                            context.getCanvas().restore();
                                            context.setSize(savedSize);
                                        }
                                    } finally {
                                        ((Transformer) context.first).translate(-offsetX, -offsetY);
                                    }
                                    canvas.restore();
                                    params.density = previousDensity;
                                    params.layoutDirection = previousDirection;
                                    params.canvas = previousCanvas;
                                    params.size = previousSize;
                                    // prepareToDraw readies the bitmap for drawing ahead of use.
                                    // The bitmap is then handed through a MutableRef to the drawer
                                    // that paints it at the outline bounds with the tint.
                                    image.bitmap.prepareToDraw();
                                    mutableRef.value = image;
                                    outcome = scope.drawWith(new CachedBorderDrawer(bounds, mutableRef, imageSize, tint));
                                }
                            } else if (attrs instanceof BoundsHolder) {
                                ColorFill solidColor2 = node.brush;
                                RoundedBox roundedBox = RoundedBox.of(((BoundsHolder) attrs).key);
                                // A box with equal corners is drawn as one stroked rounded
                                // rectangle. Boxes with unequal corners are drawn from a built
                                // path instead.
                                if (RoundRects.isUniform(roundedBox)) {
                                    long cornerRadius = roundedBox.topLeft;
                                    StrokeStyle stroke = new StrokeStyle(min, 0.0f, 0, 0, null, 30);
                                    // Receives the fill flag, the shared corner radius, the half
                                    // and full stroke, and the inset offset and size computed
                                    // above.
                                    outcome = scope.drawWith(new RoundBorderDrawer(z, solidColor2, cornerRadius, halfStroke, min, strokeOffset, insetSize, stroke));
                                } else {
                                    if (node.cache == null) {
                                        node.cache = new OutlineCache();
                                    }
                                    OutlineCache cache = node.cache;
                                    PathHandle borderPath = cache.path;
                                    if (borderPath == null) {
                                        borderPath = Paths.create();
                                        cache.path = borderPath;
                                    }
                                    borderPath.reset();
                                    PathHandle.addRoundRect(borderPath, roundedBox);
                                    // Unless z is set, an inner rounded box is built, inset by min
                                    // on every side with each corner passed through
                                    // CornerMath.shrink. It is combined with the outer box through
                                    // op mode 0.
                                    if (!z) {
                                        PathHandle innerPath = Paths.create();
                                        float innerRight = roundedBox.width() - min;
                                        float innerBottom = roundedBox.height() - min;
                                        long topLeft = CornerMath.shrink(min, roundedBox.topLeft);
                                        long topRight = CornerMath.shrink(min, roundedBox.topRight);
                                        long bottomLeft = CornerMath.shrink(min, roundedBox.bottomLeft);
                                        long bottomRight = CornerMath.shrink(min, roundedBox.bottomRight);
                                        PathHandle.addRoundRect(innerPath, new RoundedBox(min, min, innerRight, innerBottom, topLeft, topRight, bottomRight, bottomLeft));
                                        borderPath.op(borderPath, innerPath, 0);
                                    }
                                    outcome = scope.drawWith(new PathBorderDrawer(11, borderPath, solidColor2));
                                }
                            } else if (attrs instanceof RectOutline) {
                                ColorFill solidColor3 = node.brush;
                                // Filled borders cover the whole size from the origin. Stroked
                                // ones use the inset rectangle and the half-stroke offset, so the
                                // stroke's outer edge meets the bounds.
                                long rectOffset = z ? 0L : strokeOffset;
                                long rectSize = z ? scope.cacheParams.size() : insetSize;
                                BaseConfig drawStyle = z ? EmptyConfig.INSTANCE : new StrokeStyle(min, 0.0f, 0, 0, null, 30);
                                outcome = scope.drawWith(new RectBorderDrawer(solidColor3, rectOffset, rectSize, drawStyle));
                            } else {
                                Fail.unreachable();
                                outcome = null;
                            }
                        } else {
                            // Reached for a negative scaled width or an empty side.
                            outcome = scope.drawWith(new MiscLambda(25));
                        }
                        return outcome;
                    }
                case 9:
                    DurationValue duration = (DurationValue) obj;
                    LaunchingNode launcher = (LaunchingNode) this.captured;
                    // Hands the duration to a LaunchTask that is started through
                    // CoroutineBuilders.launch in the launcher's scope.
                    CoroutineBuilders.launch(launcher.scope(), null, null, new LaunchTask(launcher, duration, null, 1), 3);
                    return UnitValue.INSTANCE;
                case 10:
                    Throwable th = (Throwable) obj;
                    ResourceOwner owner = (ResourceOwner) this.captured;
                    Dispatcher2 lookup = owner.resource;
                    // A null throwable sends no error signal, but the resource is still closed.
                    // Closing happens only when lookup reports the resource initialized, so
                    // completion does not create it just to close it.
                    if (th != null) {
                        owner.events.send(new ErrorSignal(th));
                    }
                    if (lookup.isInitialized()) {
                        ((ClosableResource) lookup.getValue()).close();
                    }
                    return UnitValue.INSTANCE;
                case 11:
                    return DecodingKt.e((byte[]) this.captured, (byte[]) obj);
                case 12:
                    return DecodingKt.d((JSONObject) this.captured, (JSONObject) obj);
                case 13:
                    IOException ioError = (IOException) obj;
                    JournalCache journalCache = (JournalCache) this.captured;
                    // An IOException only sets the flag; the exception itself is neither kept nor
                    // rethrown.
                    journalCache.hasErrors = true;
                    return UnitValue.INSTANCE;
                case 14:
                    ItemSnapshot page = (ItemSnapshot) obj;
                    DragCallback transform = (DragCallback) this.captured;
                    // Passes the horizontal part of the pointer's position change, taken from the
                    // high 32 bits, to the callback, then consumes the change.
                    transform.invoke(page, Float.intBitsToFloat((int) (PointerMath.positionDelta(page, false) >> 32)));
                    page.consume();
                    return UnitValue.INSTANCE;
                case 15:
                    EditCommand operation = (EditCommand) obj;
                    EditCommand current = (EditCommand) this.captured;
                    // The command that is the same object as the captured one gets a " > " marker
                    // and every other command gets three spaces. In a list printed line by line,
                    // this marks the current command while keeping the lines aligned.
                    String prefix = current == operation ? " > " : "   ";
                    StringBuilder builder;
                    String str;
                    // For commit and composing commands only the text's length is written, never
                    // the text itself.
                    if (operation instanceof CommitTextCommand) {
                        builder = new StringBuilder("CommitTextCommand(text.length=");
                        CommitTextCommand commitText = (CommitTextCommand) operation;
                        builder.append(commitText.getText().length());
                        builder.append(", newCursorPosition=");
                        str = StringUtils.appendClosing(builder, commitText.getNewCursorPosition(), ')');
                    } else if (operation instanceof SetComposingTextCommand) {
                        builder = new StringBuilder("SetComposingTextCommand(text.length=");
                        SetComposingTextCommand composingText = (SetComposingTextCommand) operation;
                        builder.append(composingText.getText().length());
                        builder.append(", newCursorPosition=");
                        str = StringUtils.appendClosing(builder, composingText.getNewCursorPosition(), ')');
                    } else if (operation instanceof SetComposingRegionCommand) {
                        str = ((SetComposingRegionCommand) operation).toString();
                    } else if (operation instanceof DeleteSurroundingTextCommand) {
                        str = ((DeleteSurroundingTextCommand) operation).toString();
                    } else if (operation instanceof DeleteSurroundingTextInCodePointsCommand) {
                        str = ((DeleteSurroundingTextInCodePointsCommand) operation).toString();
                    } else if (operation instanceof SetSelectionCommand) {
                        str = ((SetSelectionCommand) operation).toString();
                    } else if (operation instanceof FinishComposingTextCommand) {
                        str = "FinishComposingTextCommand()";
                    } else if (operation instanceof DeleteAllCommand) {
                        str = "DeleteAllCommand()";
                    } else {
                        // Other command types are named by their simple class name, or by a fixed
                        // placeholder when there is none, as with anonymous classes.
                        Class<?> cls = operation.getClass();
                        String name = ClassLookup.INSTANCE.classFor(cls).simpleName();
                        str = "Unknown EditCommand: ".concat(name == null ? "{anonymous EditCommand}" : name);
                    }
                    return prefix.concat(str);
                case 16:
                    String entryName = (String) obj;
                    ZipFile zipFile = (ZipFile) this.captured;
                    // A missing entry yields null rather than an error, and a present entry is
                    // read fully into bytes.
                    ZipEntry zipEntry = zipFile.getEntry(entryName);
                    byte[] bytes = null;
                    if (zipEntry != null) {
                        InputStream inputStream = zipFile.getInputStream(zipEntry);
                        try {
                            bytes = StreamUtils.readBytes(inputStream);
                        } catch (Throwable error) {
                            try {
                                throw error;
                            } finally {
                                FutureUtils.closeFinally(inputStream, error);
                            }
                        }
                        inputStream.close();
                    }
                    return bytes;
                case 17:
                    Publication.Service.Context serviceContext = (Publication.Service.Context) obj;
                    return EpubPositionsService.Companion.a((EpubPositionsService.ReflowableStrategy) this.captured, serviceContext);
                case 18:
                    // Cases 18 to 23 each pass one captured preference value and the incoming
                    // preferences to a matching editor helper and return its result.
                    return EpubPreferencesEditor.D0((ImageFilter) this.captured, (EpubPreferences) obj);
                case 19:
                    return EpubPreferencesEditor.x((ColumnCount) this.captured, (EpubPreferences) obj);
                case 20:
                    return EpubPreferencesEditor.H0((Theme) this.captured, (EpubPreferences) obj);
                case 21:
                    return EpubPreferencesEditor.C((Language) this.captured, (EpubPreferences) obj);
                case 22:
                    return EpubPreferencesEditor.X((TextAlign) this.captured, (EpubPreferences) obj);
                case 23:
                    return EpubPreferencesEditor.o((Spread) this.captured, (EpubPreferences) obj);
                case 24:
                    ((FloatReceiver) this.captured).accept((Float) obj);
                    return UnitValue.INSTANCE;
                case 25:
                    return FallbackResourceKt.a((Resource) this.captured, (ReadError) obj);
                case 26:
                    FontWeightAndStyle request = (FontWeightAndStyle) obj;
                    FontCache fontCache = (FontCache) this.captured;
                    FontWeightValue weight = request.weight;
                    int style = request.style;
                    int synthesis = request.synthesis;
                    Object cacheKey = request.cacheKey;
                    // The request is rebuilt with its first field set to null, keeping weight,
                    // style, synthesis and key. The cache resolves that copy, and getValue is read
                    // from the result immediately.
                    return fontCache.resolve(new FontWeightAndStyle(null, weight, style, synthesis, cacheKey)).getValue();
                case 27:
                    TriangleStyle triangleStyle = (TriangleStyle) this.captured;
                    DrawingScope drawingScope = (DrawingScope) obj;
                    // The path is the triangle below the diagonal from top-right to bottom-left.
                    // For a 20 by 10 area its corners are (20,0), (20,10) and (0,10).
                    PathHandle path = Paths.create();
                    float triangleWidth = Float.intBitsToFloat((int) (drawingScope.size() >> 32));
                    Path triangle = path.path;
                    triangle.moveTo(triangleWidth, 0.0f);
                    triangle.lineTo(Float.intBitsToFloat((int) (drawingScope.size() >> 32)),
                            Float.intBitsToFloat((int) (drawingScope.size() & 4294967295L)));
                    triangle.lineTo(0.0f, Float.intBitsToFloat((int) (4294967295L & drawingScope.size())));
                    triangle.close();
                    MultiHolder holder = drawingScope.getContext();
                    long savedSize = holder.getSize();
                    holder.getCanvas().save();
                    try {
                        ((MultiHolder) ((Transformer) holder.first).owner).getCanvas().clipPath(path);
                        // A circle of radius half the smaller side is drawn inside that clip, so
                        // only its part within the triangle shows. The canvas is restored in
                        // finally even if drawing throws.
                        DrawingScope.drawCircleDefaults(drawingScope, triangleStyle.color, SizeMath.minDimension(drawingScope.size()) / 2.0f, 0L, 0, 124);
                    } finally {
                        StringUtils.restoreCanvas(holder, savedSize);
                    }
                    return UnitValue.INSTANCE;
                case 28:
                    return HttpResource.a((Long) this.captured, (HttpRequest.Builder) obj);
                default:
                    DisposableEffectScope onCommit3 = (DisposableEffectScope) obj;
                    ToggleHandler toggleHandler = (ToggleHandler) this.captured;
                    return new DisposeLambda(9, toggleHandler);
            }
        } catch (Throwable thrown) {
            // Lets checked exceptions, such as an IOException from the zip read, leave invoke
            // without being wrapped, even though its signature declares none.
            throw sneakyThrow(thrown);
        }
    }

    public DispatchLambda3(int classId, Object captured) {
        this.classId = classId;
        this.captured = captured;
    }

    /**
     * The cast to T is erased at runtime, so the original throwable is thrown as is. The
     * RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

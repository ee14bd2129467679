package unnamed;

import android.graphics.Rect;

/**
 * compose-ui-graphics' Rect.toComposeRect() under the name MainActivityComposable calls: the window
 * bounds as a float rectangle whose getSize() is the packed pixel size.
 */
public final class Search {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    /**
     * The connect form's address parsed as a URL (OkHttp's HttpUrl), or null when it is none
     * (ActionReference kinds 0 and 2).
     */
    public static ParsedUrl parse(String text) {
        return okhttp3.HttpUrl.parse(text) == null ? null : new ParsedUrl(text);
    }

    private Search(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** A horizontal placement for the request (ComposeSlotLambda's Box cut-out alignment). */
    public static SearchHandle create(SearchRequest request) {
        return new HorizontalAlignment(new androidx.compose.ui.BiasAlignment.Horizontal(request.bias));
    }

    /** compose-runtime's updateChangedFlags (the changed bits a restarted composable is called with). */
    public static int r(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static Search toRect(Rect rect) {
        return new Search(rect.left, rect.top, rect.right, rect.bottom);
    }

    public long getSize() {
        return DpSizes.pack(right - left, bottom - top);
    }

    /** material-icons' Filled.Search (ComposableLambdaSwitch's search button). */
    public static androidx.compose.ui.graphics.vector.ImageVector searchIcon() {
        return androidx.compose.material.icons.filled.SearchKt.getSearch(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    /** A class's qualified name from its path. */
    public static QualifiedName toName(QualifiedPath path) {
        return new QualifiedName(path.path);
    }

    /** The qualified name of the type's class, or null when its classifier is not a class. */
    public static QualifiedName typeName(TypeRef type) {
        Classifier classifier = type.getConstructor().getDescriptor();
        if (classifier instanceof ClassDeclaration) {
            QualifiedPath path = ((ClassDeclaration) classifier).getFqName();
            return path != null ? toName(path) : null;
        }
        return null;
    }

    /** Whether the first type is the second or a subtype of it (by class name, through its supertypes). */
    public static boolean isSubtype(TypeRef subtype, TypeRef supertype) {
        return subtype.equals(supertype) || typeName(supertype) != null && typeName(supertype).equals(typeName(subtype))
                || subtype.getConstructor().getSupertypes().stream().anyMatch(parent -> isSubtype(parent, supertype));
    }

    /**
     * The readaloud progress: a slider over 0..1 (tagged "<tag>_seek") that seeks, with the
     * indicator slot drawn under it.
     */
    public static void progressSlider(float value, kotlin.jvm.functions.Function1 onSeek, String tag, androidx.compose.ui.Modifier modifier,
            kotlin.jvm.functions.Function2 indicator, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.ui.Modifier base = modifier == null ? androidx.compose.ui.Modifier.Companion : modifier;
        Sliders.slider(value, onSeek, androidx.compose.ui.platform.TestTagKt.testTag(base, tag + "_seek"), true, new FloatRange(0.0F, 1.0F), 0, null, null, composer, 0);
        indicator.invoke(composer, 0);
    }
}

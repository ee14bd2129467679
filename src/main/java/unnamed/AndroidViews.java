/*
 * Forwards a static call to Compose's AndroidView so Java code can host an Android View in a
 * composition: factory builds the view once, and update reruns on recomposition.
 */
package unnamed;

/** Stand-in for the library base class that PlainBase extends; no file names a member of it. */
public abstract class AndroidViews {

    /** compose-ui's AndroidView(factory, modifier, update) under the files' name (the reader's navigator host). */
    public static void a(kotlin.jvm.functions.Function1 factory, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 update, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.ui.viewinterop.AndroidView_androidKt.AndroidView(factory, modifier, update, composer, changed, 0);
    }
}

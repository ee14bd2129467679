/*
 * Builds and handles the context menu shown for a text selection in a reader view.
 * onCreateActionMode fills the menu. onActionItemClicked matches the clicked id against the ids
 * given to the constructor and launches a coroutine in scope for the chosen action, always against
 * the navigator held in navigatorState at that moment. That state must hold a SelectableNavigator
 * for any action to run. The note, bookmark, annotation and highlight states are only passed on to
 * the launched work.
 */
package unnamed;

import android.content.Context;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import org.readium.r2.navigator.SelectableNavigator;
import org.readium.r2.navigator.epub.EpubNavigatorFragment;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class TextSelectionActionCallback implements ActionMode.Callback {

   /**
    * Must hold a non-null Boolean, because it is unboxed when the menu is created; true adds the
    * play item.
    */
   public final MutableStateFlow playEnabled;
   public final int copyItemId;
   /**
    * May hold any value, but only a SelectableNavigator value lets the actions run.
    */
   public final MutableStateFlow navigatorState;
   public final MutableStateFlow bookmarkState;
   public final int annotateItemId;
   public final MutableStateFlow noteState;
   public final MutableStateFlow annotationState;
   public final ObservableState highlightState;
   public final int shareItemId;
   public final CoroutineScope scope;
   public final Context context;
   public final int searchItemId;
   public final int playItemId;

   /**
    * Reads the navigator once at call time and launches the given action against it. With no
    * SelectableNavigator it returns silently and launches nothing.
    */
   public final void runNavigatorAction(Function1 action) {
      Object value = this.navigatorState.getValue();
      SelectableNavigator navigator = value instanceof SelectableNavigator ? (SelectableNavigator) value : null;
      if (navigator == null) {
         return;
      }
      CoroutineBuilders.launch(this.scope, null, null, new
            SelectionHighlightCollector(navigator, action, null), 3);
   }

   public TextSelectionActionCallback(
         int copyItemId,
         int annotateItemId,
         int playItemId,
         int searchItemId,
         int shareItemId,
         MutableStateFlow playEnabled,
         MutableStateFlow
               navigatorState,
         CoroutineScope scope,
         Context context,
         ObservableState highlightState,
         MutableStateFlow noteState,
         MutableStateFlow bookmarkState,
         MutableStateFlow annotationState
   ) {
      super();
      this.copyItemId = copyItemId;
      this.annotateItemId = annotateItemId;
      this.playItemId = playItemId;
      this.searchItemId = searchItemId;
      this.shareItemId = shareItemId;
      this.playEnabled = playEnabled;
      this.navigatorState = navigatorState;
      this.scope = scope;
      this.context = context;
      this.highlightState = highlightState;
      this.noteState = noteState;
      this.bookmarkState = bookmarkState;
      this.annotationState = annotationState;
   }

   public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
      // getClass() throws NullPointerException early if the mode or the item is null.
      mode.getClass();
      item.getClass();
      int itemId = item.getItemId();
      Context context = this.context;
      if (itemId == this.copyItemId) {
         // Copy, search and share map to TextAction cases 1, 2 and 3. They end the mode and return
         // true even when no navigator was available.
         this.runNavigatorAction((Function1) (new TextAction(context, 1)));
      } else if (itemId == this.searchItemId) {
         this.runNavigatorAction((Function1) (new TextAction(context, 2)));
      } else if (itemId == this.shareItemId) {
         this.runNavigatorAction((Function1) (new TextAction(context, 3)));
      } else {
         StateFlow navigatorFlow = this.navigatorState;
         if (itemId == this.annotateItemId) {
            Object value = navigatorFlow.getValue();
            SelectableNavigator navigator;
            if (value instanceof SelectableNavigator) {
               navigator = (SelectableNavigator) value;
            } else {
               navigator = null;
            }

            if (navigator == null) {
               return false;
            }

            // Annotate runs MultiSuspendLambda case 8 with the highlight state. Like play, it
            // returns false without finishing the mode when no navigator is set.
            CoroutineBuilders.launch(this.scope, null, null, new MultiSuspendLambda(navigator, this.highlightState, null, 8), 3);
         } else {
            if (itemId != this.playItemId) {
               return false;
            }

            Object value = navigatorFlow.getValue();
            SelectableNavigator navigator;
            if (value instanceof SelectableNavigator) {
               navigator = (SelectableNavigator) value;
            } else {
               navigator = null;
            }

            if (navigator == null) {
               return false;
            }

            // The navigator value is read again and cast to EpubNavigatorFragment, so a
            // SelectableNavigator of any other type throws ClassCastException here.
            CoroutineBuilders.launch(this.scope, null, null, new SelectionAnchorResolver(navigator, (EpubNavigatorFragment) navigatorFlow.getValue(), this.noteState, this.bookmarkState, this.annotationState, null), 3);
         }
      }

      // Reached only after an action was handled, and closes the selection menu.
      mode.finish();
      return true;
   }

   public boolean onCreateActionMode(ActionMode mode, Menu menu) {
      mode.getClass();
      menu.getClass();
      // Order values 0, 2, 3 and 4 put copy first, then play when present, then search and share.
      menu.add(0, this.copyItemId, 0, android.R.string.copy);
      if ((Boolean) this.playEnabled.getValue()) {
         menu.add(0, this.playItemId, 2, "Play from here");
      }

      menu.add(0, this.searchItemId, 3, "Search");
      menu.add(0, this.shareItemId, 4, "Share");
      return true;
   }

   public void onDestroyActionMode(ActionMode mode) {
      mode.getClass();
   }

   public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
      mode.getClass();
      menu.getClass();
      // Returning false tells Android the menu was not changed, so no refresh is done.
      return false;
   }
}

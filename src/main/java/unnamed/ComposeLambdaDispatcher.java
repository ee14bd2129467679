/*
 * Acts as one two-argument Compose lambda whose behaviour is fixed by caseIndex, with every case
 * sharing the single MutableState passed in. Cases 0 and 2 take two LayoutCoordinates and store
 * the offset between them in the state. Every other case takes a Composer and an int of change
 * flags and emits UI that reads the state or hands it to a callback. Cases that pass a callback
 * keep it in the composer's remembered slot, so each composition group builds it once and reuses
 * it on recomposition. Every case returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaDispatcher implements Function2 {
   /**
    * Picks the switch branch in invoke; values 0 to 7 have their own case and any other value runs
    * the default branch.
    */
   public final int caseIndex;
   public final MutableState state;

   public ComposeLambdaDispatcher(MutableState state, int caseIndex) {
      this.caseIndex = caseIndex;
      this.state = state;
   }

   @Override
   public final Object invoke(Object composer, Object p1) {
      int index = this.caseIndex;

      Unit result;
      int flags;

      Composer composerInstance;
      // Sentinel that rememberedValue returns when nothing has yet been stored in the current
      // slot.
      Object empty = ComposerEmpty.VALUE;
      result = Unit.INSTANCE;
      final MutableState state = this.state;

      switch(index) {
         case 0:
            // Both arguments must be LayoutCoordinates here; the offset comes back as a long and
            // is boxed into an OffsetValue before it is stored.
            long n = CoordinateUtils.offsetBetween((LayoutCoordinates)composer, (LayoutCoordinates)p1);
            state.setValue(OffsetValue.box(n));
            return result;

         case 1:
            composerInstance = (Composer)composer;
            flags = (Integer)p1;
            // The composer decides whether to run the body, given whether the low two bits of
            // flags differ from 2 and given the lowest bit. When it declines, skipToGroupEnd moves
            // past the group's recorded content so the slot table stays in step.
            if (composerInstance.shouldExecute((flags & 3) != 2, flags & 1)) {
               Object setterAction = composerInstance.rememberedValue();
               // Only the first composition of this group sees the sentinel; the StateSetterAction
               // built then is stored, and later passes reuse it, so the button is not handed a
               // new callback on every recomposition.
               if (setterAction == empty) {
                  setterAction = new StateSetterAction(state, 13);
                  composerInstance.updateRememberedValue(setterAction);
               }

               Helpers.iconButton((Function0)setterAction, null, false, null, null, null, FontProviderLoader.buttonContent, composerInstance, 805306374, 510);
            } else {
               composerInstance.skipToGroupEnd();
            }

            return result;

         case 2:
            n = CoordinateUtils.offsetBetween((LayoutCoordinates)composer, (LayoutCoordinates)p1);
            state.setValue(OffsetValue.box(n));
            return result;

         case 3:
            composerInstance = (Composer)composer;
            flags = (Integer)p1;
            if (composerInstance.shouldExecute((flags & 3) != 2, flags & 1)) {
               Object updateAction = composerInstance.rememberedValue();
               if (updateAction == empty) {
                  updateAction = new StateSetterAction(state, 23);
                  composerInstance.updateRememberedValue(updateAction);
               }

               Helpers.iconButton((Function0)updateAction, null, false, null, null, null, TypeUtils.toggleContent, composerInstance, 805306374, 510);
            } else {
               composerInstance.skipToGroupEnd();
            }

            return result;

         case 4:
            composerInstance = (Composer)composer;
            flags = (Integer)p1;
            if (composerInstance.shouldExecute((flags & 3) != 2, flags & 1)) {
               // The state must hold a Boolean in this case, or the cast throws.
               StatusIndicator.INSTANCE.show((Boolean) state.getValue(), null, composerInstance, 384);
            } else {
               composerInstance.skipToGroupEnd();
            }

            return result;

         case 5:
            composerInstance = (Composer)composer;
            flags = (Integer)p1;
            if (composerInstance.shouldExecute((flags & 3) != 2, flags & 1)) {
               boolean isShown = (boolean) state.getValue();
               // The icon follows the state: true gives the shown icon and false the hidden one,
               // while the label text stays the same either way.
               ToolbarButtons.ToolbarButton(isShown ? IconSet.shownIcon() : TypeUtils.hiddenIcon(), "Toggle server switcher", null, 0L, composerInstance, 48, 12);
            } else {
               composerInstance.skipToGroupEnd();
            }

            return result;

         case 6:
            composerInstance = (Composer) composer;
            flags = (Integer) p1;
            if (composerInstance.shouldExecute((flags & 3) != 2, flags & 1)) {
               Alignment.Vertical verticalAlignment = ReaderActions.centerAlignment;
               MeasurePolicy policy = RowPolicies.rowPolicy(Arrangements.start, verticalAlignment, composerInstance, 48);
               // The compound key hash, current locals and materialized modifier are gathered
               // before the node starts, then written into it below.
               int hashCode = Long.hashCode(composerInstance.getCompoundKeyHash());
               CompositionLocalMap density = composerInstance.getCurrentCompositionLocalMap();
               Modifier.Companion colorScheme = Modifier.Companion;
               Modifier alignment = ComposeUtils.materialize(composerInstance, colorScheme);

               final NodeConstructor nodeConstructor = ToolbarDefaults.constructor;

               // A node must be created while inserting new content, or the existing one reused
               // otherwise, before any property is set on it; endNode further down closes it after
               // both children are emitted.
               composerInstance.startReusableNode();
               if (composerInstance.getInserting()) {
                  composerInstance.createNode(nodeConstructor);
               } else {
                  composerInstance.useNode();
               }

               Integer valueOf = hashCode;
               // Measure policy, locals, key hash and modifier are pushed into the node in this
               // order, and applyKeyHash runs only after the hash has been set.
               ComposerUpdater.set(ToolbarDefaults.setMeasurePolicy, composerInstance, policy);
               ComposerUpdater.set(ToolbarDefaults.setLocalMap, composerInstance, density);
               ComposerUpdater.set(ToolbarDefaults.setKeyHash, composerInstance, valueOf);
               ComposerUpdater.update(composerInstance, ToolbarDefaults.applyKeyHash);
               ComposerUpdater.set(ToolbarDefaults.setModifier, composerInstance, alignment);

               Text.render(
                       "Wi-Fi only",
                       new FlagScaleElement(1.0f, true),
                       0L,
                       0L,
                       null,
                       null,
                       null,
                       0L,
                       null,
                       0L,
                       0,
                       false,
                       0,
                       0,
                       null,
                       null,
                       composerInstance,
                       6,
                       0,
                       262140
               );

               // The switch is driven by the state read as a boolean, and it receives the
               // remembered StateToggleAction built on that same state.
               boolean isOn = (boolean) state.getValue();
               Object toggleAction = composerInstance.rememberedValue();

               if (toggleAction == empty) {
                  toggleAction = new StateToggleAction(state, 13);
                  composerInstance.updateRememberedValue(toggleAction);
               }

               Switches.toggleSwitch(isOn, (Function1)toggleAction, Objects2.withTag(colorScheme, "readaloud_wifi_only"), false, null, composerInstance, 432, 120);
               composerInstance.endNode();
            } else {
               composerInstance.skipToGroupEnd();
            }
            return result;

         case 7:
            composerInstance = (Composer)composer;
            flags = (Integer)p1;
            if (composerInstance.shouldExecute((flags & 3) != 2, flags & 1)) {
               Object firstCallback = composerInstance.rememberedValue();
               if (firstCallback == empty) {
                  firstCallback = new StateCallback(state, 9);
                  composerInstance.updateRememberedValue(firstCallback);
               }

               Helpers.iconButton((Function0)firstCallback, null, false, null, null, null, IconContents.firstContent, composerInstance, 805306374, 510);
            } else {
               composerInstance.skipToGroupEnd();
            }

            return result;

         // Any caseIndex outside 0 to 7 lands here and shows the second icon button with a
         // StateCallback built on the state.
         default:
            composerInstance = (Composer)composer;
            flags = (Integer)p1;
            if (composerInstance.shouldExecute((flags & 3) != 2, flags & 1)) {
               Object secondCallback = composerInstance.rememberedValue();
               if (secondCallback == empty) {
                  secondCallback = new StateCallback(state, 12);
                  composerInstance.updateRememberedValue(secondCallback);
               }

               Helpers.iconButton((Function0)secondCallback, null, false, null, null, null, IconContents.secondContent, composerInstance, 805306374, 510);
            } else {
               composerInstance.skipToGroupEnd();
            }

            return result;
      }
   }
}

/*
 * Builds one screen body as a Compose lambda that takes inner padding, a Composer and a change
 * bitmask. It emits a single layout node padded by that padding. An offline banner goes first when
 * the expanded state is true. Next comes either search results, when the title string is
 * non-empty, or one of five tab contents chosen by the selected tab index. The tr6 holders are
 * read with getValue during each call, so every composition uses whatever values they hold then.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.functions.Function1;

/**
 * The tr6 fields are cast in invoke to the type each callee needs (Boolean, String, List, Set or
 * Map), so a holder of any other type throws ClassCastException during composition.
 */
public final class ComposableContent implements ThreeArgLambda {
   /**
    * Only getHeaderTitle is used, and its result is passed to every content composable.
    */
   public final LibraryViewModel2 resourceProvider;
   /**
    * These five functions pass through unchanged; motion reaches only primaryTabContent,
    * typography only search results and the header tab, shapes only search results and the footer
    * tab.
    */
   public final Function1 typography;
   public final Function1 shapes;
   public final Function1 colors;
   public final Function1 motion;
   public final Function1 dimensions;
   public final tr6 expanded;
   public final tr6 title;
   public final tr6 headerItems;
   public final tr6 footerItems;
   public final tr6 sectionItems;
   public final tr6 selectedKeys;
   /**
    * Indices 0 to 4 pick a tab; any other index renders an empty group.
    */
   public final TabSelector selectedTab;
   public final tr6 primaryItems;
   public final tr6 secondaryItems;
   public final tr6 tertiaryItems;
   public final tr6 quaternaryItems;
   public final tr6 enabled;
   public final tr6 quinaryItems;
   /**
    * Read only by the footer tab branch.
    */
   public final tr6 valueMap;
   public final tr6 extraItems;

   public ComposableContent(LibraryViewModel2 resourceProvider, Function1 typography, Function1 shapes, Function1 colors, Function1 motion, Function1 dimensions, tr6 expanded, tr6 title, tr6 headerItems, tr6 footerItems, tr6 sectionItems, tr6 selectedKeys, TabSelector selectedTab, tr6 primaryItems, tr6 secondaryItems, tr6 tertiaryItems, tr6 quaternaryItems, tr6 enabled, tr6 quinaryItems, tr6 valueMap, tr6 extraItems) {
      this.resourceProvider = resourceProvider;
      this.typography = typography;
      this.shapes = shapes;
      this.colors = colors;
      this.motion = motion;
      this.dimensions = dimensions;
      this.expanded = expanded;
      this.title = title;
      this.headerItems = headerItems;
      this.footerItems = footerItems;
      this.sectionItems = sectionItems;
      this.selectedKeys = selectedKeys;
      this.selectedTab = selectedTab;
      this.primaryItems = primaryItems;
      this.secondaryItems = secondaryItems;
      this.tertiaryItems = tertiaryItems;
      this.quaternaryItems = quaternaryItems;
      this.enabled = enabled;
      this.quinaryItems = quinaryItems;
      this.valueMap = valueMap;
      this.extraItems = extraItems;
   }

   public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
      PaddingValues innerPadding = (PaddingValues)paddingArg;
      Composer composer = (Composer)composerArg;
      // Unboxing the change mask throws NullPointerException if it is null.
      int changed = (Integer)changedArg;
      // Record whether the padding argument changed since the last composition
      if ((changed & 6) == 0) {
         // Bits 1 and 2 form the padding slot; if neither is set, the padding state is unknown, so
         // 4 (changed) or 2 (same) is filled in from the composer.
         changed |= composer.changed(innerPadding) ? 4 : 2;
      }

      // When this check fails, composer.skipToGroupEnd() runs instead of the whole body.
      if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
         Modifier modifier = ot.f0(BlankModifier.a, innerPadding);
         ColumnPolicyWrapper measurePolicy = ColumnMeasurePolicies.a(vw.c, xq5.C, composer, 0);
         // The compound key hash is a long; Long.hashCode folds it to an int for the node.
         int keyHash = Long.hashCode(composer.getCompoundKeyHash());
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier materializedModifier = yx7.L(composer, modifier);
         LayoutNodeFactory nodeFactory = lx0.b;
         // Opens a node that must be closed by the endNode call after all child content, on every
         // path through the body.
         composer.startReusableNode();
         // Exactly one of l(nodeFactory) or p0() runs here, chosen by composer.getInserting().
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         // Each value computed above is paired with one lx0 key in these calls; they follow
         // createNode or useNode, so they apply to the node just chosen.
         cy4.u(lx0.f, composer, measurePolicy);
         cy4.u(lx0.e, composer, localMap);
         cy4.u(lx0.g, composer, keyHash);
         cy4.t(composer, lx0.h);
         cy4.u(lx0.d, composer, materializedModifier);
         // Distinct replace-group keys keep each branch's slots apart; the empty else group keeps
         // the group structure stable when the banner is hidden.
         if ((Boolean)this.expanded.getValue()) {
            composer.startReplaceGroup(2059065145);
            ReadAloudUi.showOfflineBanner(null, composer, 0);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(2059110312);
            composer.endReplaceGroup();
         }

         // A non-empty title replaces the tabs entirely with search results; for example, title
         // "a" shows results even if a tab is selected.
         if (((String)this.title.getValue()).length() > 0) {
            composer.startReplaceGroup(2059212581);
            LibraryComposablesKt.searchResultsContent((String)this.title.getValue(), (List)this.headerItems.getValue(), (List)this.footerItems.getValue(), (List)this.sectionItems.getValue(), this.resourceProvider.getHeaderTitle(), this.typography, this.shapes, this.colors, (Set)this.selectedKeys.getValue(), composer, 0);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(2059830132);
            // Each case opens its own replace group inside the outer group, so switching tabs
            // discards the previous tab's slots.
            switch (this.selectedTab.getSelectedIndex()) {
               case 0:
                  composer.startReplaceGroup(897729983);
                  LibraryComposablesKt.primaryTabContent(
                     (List)this.primaryItems.getValue(),
                     (List)this.secondaryItems.getValue(),
                     (List)this.tertiaryItems.getValue(),
                     (List)this.quaternaryItems.getValue(),
                     (Boolean)this.enabled.getValue(),
                     this.resourceProvider.getHeaderTitle(),
                     this.colors,
                     this.motion,
                     (Set)this.selectedKeys.getValue(),
                     this.dimensions,
                     composer,
                     0
                  );
                  composer.endReplaceGroup();
                  break;
               case 1:
                  composer.startReplaceGroup(897749187);
                  LibraryComposablesKt.quinaryTabContent(
                     (List)this.quinaryItems.getValue(), (Boolean)this.enabled.getValue(), this.resourceProvider.getHeaderTitle(), this.colors, (Set)this.selectedKeys.getValue(), this.dimensions, composer, 0
                  );
                  composer.endReplaceGroup();
                  break;
               case 2:
                  composer.startReplaceGroup(897761515);
                  LibraryComposablesKt.headerTabContent(
                     (List)this.headerItems.getValue(), (Boolean)this.enabled.getValue(), this.resourceProvider.getHeaderTitle(), this.typography, this.dimensions, composer, 0
                  );
                  composer.endReplaceGroup();
                  break;
               case 3:
                  composer.startReplaceGroup(897772192);
                  LibraryComposablesKt.footerTabContent(
                     (List)this.footerItems.getValue(),
                     (Boolean)this.enabled.getValue(),
                     this.resourceProvider.getHeaderTitle(),
                     (Map)this.valueMap.getValue(),
                     this.shapes,
                     this.dimensions,
                     composer,
                     0
                  );
                  composer.endReplaceGroup();
                  break;
               case 4:
                  composer.startReplaceGroup(897785474);
                  LibraryComposablesKt.extraTabContent(
                     (List)this.extraItems.getValue(),
                     (Boolean)this.enabled.getValue(),
                     this.resourceProvider.getHeaderTitle(),
                     this.colors,
                     (Set)this.selectedKeys.getValue(),
                     this.dimensions,
                     composer,
                     0
                  );
                  composer.endReplaceGroup();
                  break;
               default:
                  composer.startReplaceGroup(2061920710);
                  composer.endReplaceGroup();
            }

            // Closes the outer group opened before the switch, on every case including default.
            composer.endReplaceGroup();
         }

         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      // Returns the Kotlin Unit singleton expected from the lambda.
      return KotlinUnit.a;
   }
}

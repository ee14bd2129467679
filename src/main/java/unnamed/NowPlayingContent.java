/*
 * Holds two composable content lambdas, and the constructor picks which one. Kind 0 draws the
 * leading slot for one timeline entry: an icon, built once and cached in a static field, when
 * showNowPlaying is set, otherwise the entry's one-based number. Kind 1 draws one row per Density
 * entry for a page list, passing showNowPlaying through and remembering a row function per index.
 * Both skip their body through skipToGroupEnd when shouldExecute returns false.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NowPlayingContent implements Function2 {
  public final int kind;
  /**
   * Holds a TimelineEntry for kind 0 or a PageList for kind 1, and invoke casts it according to
   * kind.
   */
  public final Object page;
  public final boolean showNowPlaying;

  /**
   * Parameter order picks the kind: (PageList, boolean) gives kind 1, while (boolean,
   * TimelineEntry) below gives kind 0.
   */
  public NowPlayingContent(PageList page, boolean showNowPlaying) {
    this.kind = 1;
    this.page = page;
    this.showNowPlaying = showNowPlaying;
  }

  @Override
  public final Object invoke(Object t1, Object t2) {
    int kind = this.kind;
    Unit unit = Unit.INSTANCE;
    Object page = this.page;
    switch (kind) {
      case 0: {
        Composer composer = (Composer) t1;
        int changed = ((Number) t2).intValue();
        // The two low bits of changed decide execution: changed 2 tests false, while 0, 1 or 3
        // test true.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
          if (this.showNowPlaying) {
            composer.startReplaceableGroup(1771813415);
            ImageVector icon = ScrollSearch.cachedIcon;
            // The vector is built only on first use and stored in ScrollSearch.cachedIcon, so
            // later compositions reuse that instance.
            if (icon == null) {
              ImageVectorBuilder builder = new ImageVectorBuilder("Filled.GraphicEq", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
              int defaultFlags = FlagDefaults.DEFAULT_FLAGS;
              SolidColor fill = new SolidColor(Color.Black);
              PathBuilder path = new PathBuilder(3, false);
              path.relativeMoveTo(7.0F, 18.0F);
              path.verticalLineTo(2.0F);
              path.moveTo(9.0F, 6.0F);
              path.moveTo(7.0F, 6.0F);
              path.relativeVerticalLineTo(12.0F);
              path.close();
              path.relativeMoveTo(11.0F, 22.0F);
              path.verticalLineTo(2.0F);
              path.moveTo(13.0F, 2.0F);
              path.verticalLineTo(-2.0F);
              path.relativeVerticalLineTo(20.0F);
              path.close();
              path.relativeMoveTo(3.0F, 14.0F);
              path.verticalLineTo(2.0F);
              path.relativeVerticalLineTo(-4.0F);
              path.moveTo(3.0F, 10.0F);
              path.relativeVerticalLineTo(4.0F);
              path.close();
              path.relativeMoveTo(15.0F, 18.0F);
              path.verticalLineTo(2.0F);
              path.moveTo(17.0F, 6.0F);
              path.verticalLineTo(-2.0F);
              path.relativeVerticalLineTo(12.0F);
              path.close();
              path.relativeMoveTo(19.0F, 10.0F);
              path.relativeVerticalLineTo(4.0F);
              path.verticalLineTo(2.0F);
              path.relativeVerticalLineTo(-4.0F);
              path.verticalLineTo(-2.0F);
              path.close();
              ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
              icon = builder.build();
              ScrollSearch.cachedIcon = icon;
            }
            Icon.draw(icon, "Now playing", null, ((ContentAlpha) composer.consume(LocalContentAlpha.current)).primary, composer, 48, 4);
            composer.endReplaceableGroup();
          } else {
            composer.startReplaceableGroup(1772107326);
            // Entry indexes start at zero, so index 0 displays 1.
            String number = String.valueOf(((TimelineEntry) page).index + 1);
            TextStyle style = ((TextStyles) composer.consume(LocalTextStyles.current)).shape;
            Text.draw(number, null, ((ContentAlpha) composer.consume(LocalContentAlpha.current)).muted, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                null, style, composer, 0, 0, 131066);
            composer.endReplaceableGroup();
          }
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      default: {
        Composer composer = (Composer) t1;
        int changed = ((Number) t2).intValue();
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
          int count = Density.entries.size;
          PageList pageList = (PageList) page;
          // Each row remembers its own RowFunction in composition order. It is rebuilt only when
          // changed(i) reports a new index or nothing has been remembered yet.
          for (int i = 0; i < count; i++) {
            int entry = Density.entries.get(i);
            boolean indexChanged = composer.changed(i);
            Object remembered = composer.rememberedValue();
            if (indexChanged || remembered == ComposerEmpty.VALUE) {
              remembered = new RowFunction(i, 3);
              composer.updateRememberedValue(remembered);
            }
            Function1 properties = (Function1) remembered;
            Density.row(ModifierSemantics.apply(ColorScheme.DEFAULT, false, properties), pageList, entry, this.showNowPlaying, composer, 0);
          }
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
    }
  }

  public NowPlayingContent(boolean showNowPlaying, TimelineEntry page) {
    this.kind = 0;
    this.showNowPlaying = showNowPlaying;
    this.page = page;
  }
}

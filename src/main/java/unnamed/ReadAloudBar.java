/*
 * Draws a read-aloud control bar when Compose invokes it with a composer and change flags. It
 * emits one full-width padded row with its children centred vertically. The row then holds exactly
 * one body: an offline message; otherwise a download percentage when downloadProgress is set;
 * otherwise the playback controls. A close button follows in every case, and each control is an
 * icon button bound to one held callback and given a test tag.
 */
package unnamed;

import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ReadAloudBar implements Function2 {

  /**
   * When true, the offline message replaces both the download text and the playback controls.
   */
  public final boolean offline;
  /**
   * Multiplied by 100 for the percent text; null lets the playback controls show instead.
   */
  public final Float downloadProgress;
  public final float progress;
  public final long duration;
  public final Function1 progressStyle;
  public final Function0 onRewind;
  public final Function0 onPreviousChapter;
  public final boolean previousEnabled;
  public final Function0 onPlayPause;
  public final Function0 onNextChapter;
  public final boolean nextEnabled;
  public final Function0 onForward;
  public final Function0 onClose;
  /**
   * Passed with the duration into the rewind button's icon content; forwardSeconds does the same
   * for the forward button.
   */
  public final int rewindSeconds;
  public final boolean isPlaying;
  public final int forwardSeconds;

  public ReadAloudBar(
      boolean offline,
      Float downloadProgress,
      float progress,
      long duration,
      Function1 progressStyle,
      Function0 onRewind,
      Function0 onPreviousChapter,
      boolean previousEnabled,
      Function0 onPlayPause,
      Function0 onNextChapter,
      boolean nextEnabled,
      Function0 onForward,
      Function0 onClose,
      int rewindSeconds,
      boolean isPlaying,
      int forwardSeconds) {
    this.offline = offline;
    this.downloadProgress = downloadProgress;
    this.progress = progress;
    this.duration = duration;
    this.progressStyle = progressStyle;
    this.onRewind = onRewind;
    this.onPreviousChapter = onPreviousChapter;
    this.previousEnabled = previousEnabled;
    this.onPlayPause = onPlayPause;
    this.onNextChapter = onNextChapter;
    this.nextEnabled = nextEnabled;
    this.onForward = onForward;
    this.onClose = onClose;
    this.rewindSeconds = rewindSeconds;
    this.isPlaying = isPlaying;
    this.forwardSeconds = forwardSeconds;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    int changed = (Integer) changedArg;
    // The body runs when the low two bits of changed are anything but 2; otherwise the composer
    // may skip to the group end.
    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
      ColorScheme base = ColorScheme.INSTANCE;
      Modifier rowModifier = Paddings.padding(Sizes.fillMaxWidth(base, 1.0F), 8.0F, 4.0F);
      VerticalAlignment key = Alignments.CENTER_VERTICALLY;
      RowMeasurePolicy providedValues = Rows.measurePolicy(Arrangements.start, key, composer, 48);
      int keyHash = Long.hashCode(composer.getCompoundKeyHash());
      CompositionLocalMap context = composer.getCurrentCompositionLocalMap();
      Modifier materialized = ComposedModifiers.materialize(composer, rowModifier);
      ComposeUiNode.COMPANION.getClass();
      NodeFactory factory = ComposeUiNodeCompanion.CONSTRUCTOR;
      // Starts the row node. On first composition a new node is built from the factory; on later
      // ones the existing node is reused.
      composer.startReusableNode();
      if (composer.getInserting()) {
         composer.createNode(factory);
      } else {
         composer.useNode();
      }

      // Applies the measure policy, the locals, the key hash and the modifier to the row node.
      // This happens after the node is created or reused and before any children are emitted.
      Updater.set(ComposeUiNodeCompanion.SET_MEASURE_POLICY, composer, providedValues);
      Updater.set(ComposeUiNodeCompanion.SET_COMPOSITION_LOCALS, composer, context);
      Integer boxedKeyHash = keyHash;
      Updater.set(ComposeUiNodeCompanion.SET_COMPOSITE_KEY_HASH, composer, boxedKeyHash);
      Updater.update(composer, ComposeUiNodeCompanion.APPLY_COMPOSITE_KEY_HASH);
      Updater.set(ComposeUiNodeCompanion.SET_MODIFIER, composer, materialized);
      RowScopes row = RowScopes.a;
      // Offline is checked first, so a non-null downloadProgress is ignored while offline.
      if (this.offline) {
         // Each branch has its own replace-group key, so switching branches replaces the previous
         // branch's content instead of reusing it.
         composer.startReplaceGroup(-112408283);
         TextStyle style = MaterialTheme.INSTANCE.getTypography(composer, 6).getBodyMedium();
         Modifier textModifier = TestTags.testTag(Paddings.padding(row.b(base, 1.0F), 8.0F, 0.0F, 2), "readaloud_offline_message");
         s37.b("Connect to download readaloud audio", textModifier, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 6, 0, 131068);
         composer.endReplaceGroup();
      } else {
         Float download = this.downloadProgress;
         if (download != null) {
            composer.startReplaceGroup(-111998277);
            // The cast truncates: 0.456 gives 45.6, shown as "Downloading… 45%", and 1.0 gives
            // 100%.
            String label = Strings2.concat("Downloading… ", (int) (download * 100.0F), "%");
            TextStyle style = MaterialTheme.INSTANCE.getTypography(composer, 6).getBodyMedium();
            Modifier textModifier = TestTags.testTag(Paddings.padding(row.b(base, 1.0F), 8.0F, 0.0F, 2), "readaloud_downloading");
            s37.b(label, textModifier, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131068);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-111585667);
            float currentProgress = this.progress;
            long totalDuration = this.duration;
            // The progress indicator receives the current fraction, the total duration and the
            // style function.
            ReaderDispatcher.progressIndicator(currentProgress, totalDuration, this.progressStyle, composer, 0);
            DbUtil.spacer(composer, row.b(base, 1.0F));
            Modifier rewindModifier = TestTags.testTag(base, "readaloud_rewind");
            // Icon content built from the duration and rewindSeconds; the forward button builds
            // the same kind of lambda with forwardSeconds and 1 in place of 0.
            ComposableLambda rewindContent = TypeUtils.composableLambda(-1906151774, new SkipLambda(totalDuration, this.rewindSeconds, 0), composer);
            CoroutineBuilders.iconButton(this.onRewind, rewindModifier, false, null, null, rewindContent, composer, 1572912, 60);
            Modifier previousModifier = TestTags.testTag(base, "readaloud_prev_chapter");
            ComposableLambda previousContent = ReadAloudIcons.previousChapterContent;
            // The mask 56, unlike the 60 used by the other buttons, leaves bit 4 clear, so the
            // passed enabled flag is used rather than the default.
            CoroutineBuilders.iconButton(this.onPreviousChapter, previousModifier, this.previousEnabled, null, null, previousContent, composer, 1572912, 56);
            Modifier playPauseModifier = TestTags.testTag(base, "readaloud_play_pause");
            // The icon content depends only on isPlaying; the click always goes to onPlayPause.
            ComposableLambda playPauseContent = TypeUtils.composableLambda(-842773078, new PlayPauseLambda(this.isPlaying), composer);
            CoroutineBuilders.iconButton(this.onPlayPause, playPauseModifier, false, null, null, playPauseContent, composer, 1572912, 60);
            Modifier nextModifier = TestTags.testTag(base, "readaloud_next_chapter");
            ComposableLambda nextContent = ReadAloudIcons.nextChapterContent;
            CoroutineBuilders.iconButton(this.onNextChapter, nextModifier, this.nextEnabled, null, null, nextContent, composer, 1572912, 56);
            Modifier forwardModifier = TestTags.testTag(base, "readaloud_forward");
            ComposableLambda forwardContent = TypeUtils.composableLambda(1998807528, new SkipLambda(totalDuration, this.forwardSeconds, 1), composer);
            CoroutineBuilders.iconButton(this.onForward, forwardModifier, false, null, null, forwardContent, composer, 1572912, 60);
            DbUtil.spacer(composer, row.b(base, 1.0F));
            composer.endReplaceGroup();
         }
      }

      // Emitted after the branches, so the close button is present whether the bar is offline,
      // downloading or playing.
      Modifier closeModifier = TestTags.testTag(base, "readaloud_close");
      ComposableLambda closeContent = ReadAloudIcons.closeContent;
      CoroutineBuilders.iconButton(this.onClose, closeModifier, false, null, null, closeContent, composer, 1572912, 60);
      // Closes the row node opened by startReusableNode.
      composer.endNode();
   } else {
      // When shouldExecute returns false, the previous output is kept by skipping to the group
      // end.
      composer.skipToGroupEnd();
   }

   return Unit.INSTANCE;
}
}

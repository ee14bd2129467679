package unnamed;

public final class ReadAloudBar implements CoroutineScope3 {

  public final boolean offline;
  public final Float downloadProgress;
  public final float progress;
  public final long duration;
  public final OneArgFunction progressStyle;
  public final LocatorProvider onRewind;
  public final LocatorProvider onPreviousChapter;
  public final boolean previousEnabled;
  public final LocatorProvider onPlayPause;
  public final LocatorProvider onNextChapter;
  public final boolean nextEnabled;
  public final LocatorProvider onForward;
  public final LocatorProvider onClose;
  public final int rewindSeconds;
  public final boolean isPlaying;
  public final int forwardSeconds;

  public ReadAloudBar(
      boolean offline,
      Float downloadProgress,
      float progress,
      long duration,
      OneArgFunction progressStyle,
      LocatorProvider onRewind,
      LocatorProvider onPreviousChapter,
      boolean previousEnabled,
      LocatorProvider onPlayPause,
      LocatorProvider onNextChapter,
      boolean nextEnabled,
      LocatorProvider onForward,
      LocatorProvider onClose,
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
    // Bit 0 says whether anything changed; the low two bits equal to 2 mean nothing changed, so
    // the whole bar may be skipped.
    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
      ColorScheme base = ColorScheme.INSTANCE;
      ModifierChain rowModifier = ModifierUtils.padding(ContentScale.fillWidth(base, 1.0F), 8.0F, 4.0F);
      LocalKey key = CompositionLocals.DEFAULT_KEY;
      ProvidedValues providedValues = ProvidedValuesFactory.create(ProvidedFactories.DEFAULT, key, composer, 48);
      int keyHash = Long.hashCode(composer.compoundKeyHash);
      CompositionContext context = composer.currentLocals();
      ModifierChain materialized = LayoutUtils.materializeModifier(composer, rowModifier);
      ComposerDefaults.INSTANCE.getClass();
      NodeFactory factory = ComposeNodeKeys.nodeFactory;
      // The row node is created when inserting and reused otherwise; the setters that follow must
      // run in this order on that node.
      composer.startReusableNode();
      if (composer.inserting) {
         composer.createNode(factory);
      } else {
         composer.useNode();
      }

      CursorColumns.set(ComposeNodeKeys.setProvidedValues, composer, providedValues);
      CursorColumns.set(ComposeNodeKeys.setContext, composer, context);
      Integer boxedKeyHash = keyHash;
      CursorColumns.set(ComposeNodeKeys.setKeyHash, composer, boxedKeyHash);
      CursorColumns.apply(composer, ComposeNodeKeys.applyKeyHash);
      CursorColumns.set(ComposeNodeKeys.setModifier, composer, materialized);
      RowScope row = RowScope.INSTANCE;
      // Offline wins over everything else: the offline message is shown even while a download
      // progress value is present.
      if (this.offline) {
         // Each branch opens its own replace group with a distinct key, so switching branches
         // replaces the content rather than mismatching slots.
         composer.startReplaceGroup(-112408283);
         PlaybackState style = ((TextStyles) composer.consume(LocalTextStyles.LOCAL)).bodyStyle;
         ModifierChain textModifier = StringUtils.testTag(ModifierUtils.paddingWithMask(row.weight(base, 1.0F), 8.0F, 0.0F, 2), "readaloud_offline_message");
         SnackbarKt.text("Connect to download readaloud audio", textModifier, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 6, 0, 131068);
         composer.endGroup(false);
      } else {
         Float download = this.downloadProgress;
         if (download != null) {
            composer.startReplaceGroup(-111998277);
            // Progress is a fraction; for example, 0.456 gives 45 and the label "Downloading… 45%"
            // because the cast truncates.
            String label = Strings2.concat("Downloading… ", (int) (download * 100.0F), "%");
            PlaybackState style = ((TextStyles) composer.consume(LocalTextStyles.LOCAL)).bodyStyle;
            ModifierChain textModifier = StringUtils.testTag(ModifierUtils.paddingWithMask(row.weight(base, 1.0F), 8.0F, 0.0F, 2), "readaloud_downloading");
            SnackbarKt.text(label, textModifier, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131068);
            composer.endGroup(false);
         } else {
            composer.startReplaceGroup(-111585667);
            float currentProgress = this.progress;
            long totalDuration = this.duration;
            ReaderDispatcher.progressIndicator(currentProgress, totalDuration, this.progressStyle, composer, 0);
            // Weighted spacers on both sides center the control buttons within the remaining
            // width.
            DbUtil.spacer(composer, row.weight(base, 1.0F));
            ModifierChain rewindModifier = StringUtils.testTag(base, "readaloud_rewind");
            // Rewind and forward share SkipLambda; the final argument, 0 or 1, picks the direction
            // and the seconds value sets the label.
            ComposableLambda rewindContent = TypeUtils.composableLambda(-1906151774, new SkipLambda(totalDuration, this.rewindSeconds, 0), composer);
            CoroutineBuilders.iconButton(this.onRewind, rewindModifier, false, null, null, rewindContent, composer, 1572912, 60);
            ModifierChain previousModifier = StringUtils.testTag(base, "readaloud_prev_chapter");
            ComposableLambda previousContent = ReadAloudIcons.previousChapterContent;
            // Only the chapter buttons take an enabled flag; rewind, play/pause, forward and close
            // always pass false there, with mask 60 instead of 56.
            CoroutineBuilders.iconButton(this.onPreviousChapter, previousModifier, this.previousEnabled, null, null, previousContent, composer, 1572912, 56);
            ModifierChain playPauseModifier = StringUtils.testTag(base, "readaloud_play_pause");
            ComposableLambda playPauseContent = TypeUtils.composableLambda(-842773078, new PlayPauseLambda(this.isPlaying), composer);
            CoroutineBuilders.iconButton(this.onPlayPause, playPauseModifier, false, null, null, playPauseContent, composer, 1572912, 60);
            ModifierChain nextModifier = StringUtils.testTag(base, "readaloud_next_chapter");
            ComposableLambda nextContent = ReadAloudIcons.nextChapterContent;
            CoroutineBuilders.iconButton(this.onNextChapter, nextModifier, this.nextEnabled, null, null, nextContent, composer, 1572912, 56);
            ModifierChain forwardModifier = StringUtils.testTag(base, "readaloud_forward");
            ComposableLambda forwardContent = TypeUtils.composableLambda(1998807528, new SkipLambda(totalDuration, this.forwardSeconds, 1), composer);
            CoroutineBuilders.iconButton(this.onForward, forwardModifier, false, null, null, forwardContent, composer, 1572912, 60);
            DbUtil.spacer(composer, row.weight(base, 1.0F));
            composer.endGroup(false);
         }
      }

      // The close button sits outside all branches, so it is shown in every state.
      ModifierChain closeModifier = StringUtils.testTag(base, "readaloud_close");
      ComposableLambda closeContent = ReadAloudIcons.closeContent;
      CoroutineBuilders.iconButton(this.onClose, closeModifier, false, null, null, closeContent, composer, 1572912, 60);
      // Closes the row group opened with the node above.
      composer.endGroup(true);
   } else {
      composer.skipToGroupEnd();
   }

   return Unit.INSTANCE;
}
}

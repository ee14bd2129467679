/*
 * One Function1 that runs a different bound operation for each caseIndex, acting on the receiver
 * held by its superclass. The operations cover reader, audio-player, search and settings
 * view-model actions, lookups on value tables, type resolution and annotation checks. Each case
 * casts receiver and obj to its own types, so the index and receiver must match or invoke throws
 * ClassCastException. State-changing cases return Unit, and lookup and resolution cases return
 * what they find. The index is fixed at construction, so each operation needs its own instance.
 */
package unnamed;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

import androidx.compose.foundation.interaction.Interaction;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.readium.r2.shared.publication.Link;
import org.readium.r2.shared.publication.Locator;
import org.readium.r2.shared.publication.Publication;

public final class ReaderFunctionReference extends FunctionReferenceBase implements Function1 {
    /**
     * Selects the branch that invoke runs; it is final, so one instance always performs the same
     * operation.
     */
    public final int caseIndex;

    /**
     * Binds a ReaderViewModel as receiver with arity 1 and flags 0, taking the reference's name
     * and JVM signature from the index.
     */
    public ReaderFunctionReference(ReaderViewModel readerViewModel, int i) {
        super(1, 0, ReaderViewModel.class, readerViewModel, nameFor(i), signatureFor(i));
        this.caseIndex = i;
    }

    /**
     * Indices 13, 14 and 15 get their own names; every other index gets createHighlight.
     */
    private static String nameFor(int i) {
        switch (i) {
            case 13:
                return "showFootnotePopup";
            case 14:
                return "captureReturnTarget";
            case 15:
                return "playFromHere";
            default:
                return "createHighlight";
        }
    }

    /**
     * Gives the JVM descriptor for the name picked by nameFor with the same index: the parameter
     * type in parentheses, then V for a void return.
     */
    private static String signatureFor(int i) {
        switch (i) {
            case 13:
                return "showFootnotePopup(Lcom/tortemex/app/feature/reader/FootnoteContent;)V";
            case 14:
                return "captureReturnTarget(Lorg/readium/r2/shared/publication/Locator;)V";
            case 15:
                return "playFromHere(Ljava/lang/String;)V";
            default:
                return "createHighlight(Lorg/readium/r2/shared/publication/Locator;)V";
        }
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.caseIndex;
        // Stays null unless case 0 finds an annotation it can qualify; only case 0 reads it.
        QualifierWithMigrationStatus qualifier = null;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0: {
                obj.getClass();
                AnnotationQualifierResolver resolver = (AnnotationQualifierResolver) this.receiver;
                resolver.getClass();
                // A null name, or a name in neither the read-only nor the mutable set, yields
                // null.
                QualifiedName name = AnnotationQualifierResolver.annotationName(obj);
                if (name != null) {
                    MutabilityKind kind;
                    if (AnnotationNames.readOnly.contains(name)) {
                        kind = MutabilityKind.READ_ONLY;
                    } else {
                        if (!AnnotationNames.mutable.contains(name)) {
                            return qualifier;
                        }
                        kind = MutabilityKind.MUTABLE;
                    }
                    // The report level for the name comes from the settings' lookup; IGNORE and
                    // warning levels produce no qualifier.
                    ReportLevel level = (ReportLevel) ((ReportLevelLookup) resolver.settings.reportLevels).invoke(name);
                    level.getClass();
                    if (level != ReportLevel.IGNORE && !level.isWarning()) {
                        qualifier = new QualifierWithMigrationStatus(kind, level.isWarning());
                    }
                }
                return qualifier;
            }
            case 1: {
                // true just activates the node. false tears it down: when an interaction source is
                // set, one task is launched per active interaction and one more for
                // lastInteraction, differing in their last argument (0 or 1). The set and
                // lastInteraction are then cleared and onDeactivated runs, even when no source is
                // set.
                boolean active = (Boolean) obj;
                InteractionNode node = (InteractionNode) this.receiver;
                SlotSet activeInteractions = node.activeInteractions;
                if (active) {
                    node.onActivated();
                } else {
                    if (node.interactionSource != null) {
                        // Walk the occupied slots of the packed set
                        Object[] elements = activeInteractions.elements;
                        long[] metadata = activeInteractions.metadata;
                        // Each long of metadata describes eight slots, one byte each. lastGroup is
                        // the final word walked, and with fewer than two words nothing is visited.
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long slots = metadata[group];
                                // A word that yields the full mask under this test is skipped
                                // without reading its slots.
                                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                    // count is 8 for groups before lastGroup and 7 at lastGroup.
                                    // For example, with lastGroup 3, group 0 gives ~(-3)>>>31 = 0,
                                    // while group 3 gives ~0>>>31 = 1.
                                    int count = 8 - (~(group - lastGroup) >>> 31);
                                    for (int j = 0; j < count; j++) {
                                        // A byte below 128 marks an occupied slot, whose element
                                        // sits at group*8 + j; for example, group 2, slot 5 is
                                        // element 21.
                                        if ((0xffL & slots) < 128L) {
                                            Interaction interaction = (Interaction) elements[(group << 3) + j];
                                            CoroutineBuilders.launch(node.coroutineScope(), null, null, new InteractionTask(node, interaction, null, 0), 3);
                                        }
                                        slots >>= 8;
                                    }
                                    // A shorter count happens only at lastGroup, so the walk ends
                                    // there.
                                    if (count != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                        Interaction last = node.lastInteraction;
                        if (last != null) {
                            CoroutineBuilders.launch(node.coroutineScope(), null, null, new InteractionTask(node, last, null, 1), 3);
                        }
                    }
                    activeInteractions.clear();
                    node.lastInteraction = null;
                    node.onDeactivated();
                }
                return unit;
            }
            case 2: {
                Selection selection = (Selection) obj;
                selection.getClass();
                SelectionStore store = (SelectionStore) this.receiver;
                store.getClass();
                ValueState state = store.selection;
                // The selection is compared by reference, so passing the current selection again
                // does not reload the store.
                if ((Selection) state.getValue() != selection) {
                    state.setValue(selection);
                    store.reload(null);
                }
                return unit;
            }
            case 3: {
                double position = ((Number) obj).doubleValue();
                AudioPlayerViewModel viewModel = (AudioPlayerViewModel) this.receiver;
                // The position is stored before seeking, so the view model already holds the new
                // value when the controller seeks.
                viewModel.position = position;
                viewModel.controller.seekTo(position);
                return unit;
            }
            case 4: {
                float speed = ((Number) obj).floatValue();
                AudioPlayerViewModel viewModel = (AudioPlayerViewModel) this.receiver;
                AudioController controller = viewModel.controller;
                PlaybackEngine engine = controller.engine;
                // Without an engine the speed is still stored and saved, and refreshState runs in
                // both cases.
                if (engine != null) {
                    engine.setSpeed(speed);
                }
                controller.refreshState();
                viewModel.playbackSpeed = speed;
                BackgroundJob previous = viewModel.speedSaveJob;
                // Cancelling the pending save job makes each speed change replace the earlier one
                // rather than run beside it.
                if (previous != null) {
                    previous.cancel(null);
                }
                viewModel.speedSaveJob = CoroutineBuilders.launch(ViewModelScopes.getViewModelScope(viewModel), null, null, new PersistSpeedTask(viewModel, speed, null), 3);
                return unit;
            }
            case 5: {
                PlaybackItem item = (PlaybackItem) obj;
                item.getClass();
                AudioPlayerViewModel viewModel = (AudioPlayerViewModel) this.receiver;
                viewModel.getClass();
                AudioController controller = viewModel.controller;
                controller.getClass();
                BackgroundJob watchJob = controller.watchJob;
                // The old watcher is cancelled and cleared before the new item is set, so no
                // watcher follows a replaced item.
                if (watchJob != null) {
                    watchJob.cancel(null);
                }
                controller.watchJob = null;
                MutableState2 playbackItem = controller.playbackItem;
                playbackItem.getClass();
                playbackItem.updateState(null, item);
                // Only streamed items get a watcher; for any other item watchJob stays null.
                if (item instanceof StreamedPlaybackItem) {
                    controller.watchJob = CoroutineBuilders.launch(controller.scope, null, null, new StreamWatchTask(item, controller, null), 3);
                }
                return unit;
            }
            case 6: {
                String str = (String) obj;
                str.getClass();
                ((StringParser) this.receiver).getClass();
                // Parses through the static StringParser.parse; the receiver is only checked for
                // null.
                return StringParser.parse(str);
            }
            case 7:
                // Case 7 and the default case call lookup on a ValueTable and cast its result,
                // while case 25 reads the table's values map directly.
                return (TableEntry) ((ValueTable) this.receiver).lookup(obj);
            case 8: {
                String str = (String) obj;
                str.getClass();
                return ((StringLookup) this.receiver).find(str);
            }
            case 9: {
                TypeElement element = (TypeElement) obj;
                element.getClass();
                // Cases 9, 20, 21 and 22 null-check the argument, then return what the receiver's
                // method gives for it.
                return ((TypeResolver) this.receiver).resolve(element);
            }
            case 10: {
                TypeKey key = (TypeKey) obj;
                key.getClass();
                return new KeyedResolution((TypeResolver) this.receiver, key);
            }
            case 11: {
                TocEntry entry = (TocEntry) obj;
                entry.getClass();
                ReaderViewModel readerViewModel = (ReaderViewModel) this.receiver;
                readerViewModel.getClass();
                Object value = readerViewModel.uiState.getValue();
                Ready holder;
                // Navigation happens only when uiState is Ready, its publication is set and the
                // entry's href matches a link in the table of contents; otherwise nothing changes.
                if (value instanceof Ready) {
                    holder = (Ready) value;
                } else {
                    holder = null;
                }
                if (holder != null) {
                    Publication publication = holder.publication;
                    if (publication != null) {
                        List<Link> tableOfContents = publication.getTableOfContents();
                        Link findLinkByHref = ReaderViewModel.findLinkByHref(entry.href, tableOfContents);
                        // A matching link first clears the stored return target and is then posted
                        // as a navigation event.
                        if (findLinkByHref != null) {
                            ((MutableState2) readerViewModel.navigationState.returnTarget).putValue(null);
                            readerViewModel.navigationEvents.post(findLinkByHref);
                        }
                    }
                }
                return unit;
            }
            case 12: {
                Locator locator = (Locator) obj;
                locator.getClass();
                ReaderViewModel readerViewModel = (ReaderViewModel) this.receiver;
                readerViewModel.getClass();
                String bookId = readerViewModel.bookId;
                // Without a bookId no highlight is created; otherwise the locator and the id go to
                // the launched task.
                if (bookId != null) {
                    CoroutineBuilders.launch(ViewModelScopes.getViewModelScope(readerViewModel), null, null, new CreateHighlightTask(readerViewModel, locator, bookId, null), 3);
                }
                return unit;
            }
            case 13: {
                FootnoteContent content = (FootnoteContent) obj;
                content.getClass();
                ReaderViewModel readerViewModel = (ReaderViewModel) this.receiver;
                readerViewModel.getClass();
                MutableState2 footnoteState = readerViewModel.footnoteState;
                // Each call wraps the content in a new popup state and stores it in footnoteState.
                FootnotePopupState popupState = new FootnotePopupState(content);
                footnoteState.getClass();
                footnoteState.updateState(null, popupState);
                return unit;
            }
            case 14: {
                Locator loc = (Locator) obj;
                loc.getClass();
                ReaderViewModel readerViewModel = (ReaderViewModel) this.receiver;
                readerViewModel.getClass();
                MutableState2 returnTarget = (MutableState2) readerViewModel.navigationState.returnTarget;
                returnTarget.getClass();
                // Stores the locator as the return target, which case 11 clears when it navigates.
                returnTarget.updateState(null, loc);
                return unit;
            }
            case 15: {
                String str = (String) obj;
                str.getClass();
                ReaderViewModel readerViewModel = (ReaderViewModel) this.receiver;
                readerViewModel.getClass();
                // When no audio file resolves for the current source and chapter, play runs if
                // audio mode is off and loadBook runs if it is on. When a file resolves, tracking
                // starts first if audio mode is off, and then an AudioTask is launched with the
                // file and str.
                File audioFile = readerViewModel.audioFileResolver.resolve(readerViewModel.audioSource, readerViewModel.audioChapter);
                MutableState2 audioMode = readerViewModel.isAudioMode;
                if (audioFile == null) {
                    if (!(Boolean) audioMode.getValue()) {
                        readerViewModel.play();
                    } else {
                        readerViewModel.loadBook();
                    }
                } else {
                    if (!(Boolean) audioMode.getValue()) {
                        readerViewModel.startTracking();
                    }
                    CoroutineBuilders.launch(ViewModelScopes.getViewModelScope(readerViewModel), null, null, new AudioTask(readerViewModel, audioFile, str, null, 21), 3);
                }
                return unit;
            }
            case 16: {
                float speed = ((Number) obj).floatValue();
                ReaderViewModel readerViewModel = (ReaderViewModel) this.receiver;
                // Follows the same flow as case 4 for the reader's read-aloud session, but the
                // speed is also stored as pendingSpeed before the save task starts.
                ReaderReadAloud session = readerViewModel.audioPlayer.session;
                PlaybackEngine engine = session.engine;
                if (engine != null) {
                    engine.setSpeed(speed);
                }
                session.refreshState();
                readerViewModel.playbackSpeed = speed;
                readerViewModel.pendingSpeed = speed;
                BackgroundJob previous = readerViewModel.speedSaveJob;
                if (previous != null) {
                    previous.cancel(null);
                }
                readerViewModel.speedSaveJob = CoroutineBuilders.launch(ViewModelScopes.getViewModelScope(readerViewModel), null, null, new ApplySpeedTask(readerViewModel, speed, null), 3);
                return unit;
            }
            case 17: {
                String str = (String) obj;
                str.getClass();
                ReaderViewModel readerViewModel = (ReaderViewModel) this.receiver;
                readerViewModel.getClass();
                MutableState2 voiceId = readerViewModel.voiceId;
                voiceId.getClass();
                voiceId.updateState(null, str);
                return unit;
            }
            case 18: {
                ((Set) obj).getClass();
                ListenerRegistry registry = (ListenerRegistry) this.receiver;
                // The listeners' values are read while holding the registry lock, and the finally
                // block releases it even if reading throws.
                ReentrantLock lock = registry.lock;
                lock.lock();
                Iterable iterable;
                try {
                    iterable = CollectionHelpers.toList((Iterable) registry.listeners.values());
                } finally {
                    lock.unlock();
                }
                Iterator iterator = iterable.iterator();
                if (iterator.hasNext()) {
                    ((Listener) iterator.next()).getClass();
                    throw null;
                }
                return unit;
            }
            case 19: {
                // Passes the error straight to the receiver's onError.
                Throwable error = (Throwable) obj;
                ((ErrorSink) this.receiver).onError(error);
                return unit;
            }
            case 20: {
                SourceElement p1 = (SourceElement) obj;
                p1.getClass();
                return ((ElementMapper) this.receiver).map(p1);
            }
            case 21: {
                TypeElement p12 = (TypeElement) obj;
                p12.getClass();
                return ((TypeInspector) this.receiver).inspect(p12);
            }
            case 22: {
                TypeElement other = (TypeElement) obj;
                other.getClass();
                return ((TypeInspector) this.receiver).inspectNested(other);
            }
            case 23: {
                String str = (String) obj;
                str.getClass();
                SearchViewModel searchViewModel = (SearchViewModel) this.receiver;
                searchViewModel.getClass();
                // Keeps the query in savedState under the key searchQuery.
                searchViewModel.savedState.put("searchQuery", str);
                return unit;
            }
            case 24: {
                NamedValueFormatter formatter = (NamedValueFormatter) this.receiver;
                NumericFieldSpec field = formatter.field;
                // The field's value becomes a name index by subtracting minValue; for example,
                // minValue 1 and value 3 read names[2].
                int intValue = ((Number) field.accessor.read(obj)).intValue();
                String str = (String) CollectionHelpers.getOrNull(formatter.names, intValue - field.minValue);
                // When no name exists for that index, a message naming the value and the field is
                // returned in place of a name.
                return str == null
                        ? MessageFormatting.finish(MessageBuilders.startMessage("The value ", intValue, " of "), field.name,
                        " does not have a corresponding string representation") : str;
            }
            case 25:
                return ((ValueTable) this.receiver).values.get(obj);
            case 26:
                // Case 26 returns the predicate's result for obj, and case 27 accepts every value.
                return ((ItemPredicate) this.receiver).test(obj);
            case 27: {
                ((AcceptAllPredicate) this.receiver).getClass();
                return Boolean.TRUE;
            }
            case 28: {
                String str = (String) obj;
                str.getClass();
                SettingsViewModel settingsViewModel = (SettingsViewModel) this.receiver;
                settingsViewModel.getClass();
                MutableState2 selectedOption = settingsViewModel.selectedOption;
                selectedOption.getClass();
                // Stores the chosen option string in the settings view model's selectedOption.
                selectedOption.updateState(null, str);
                return unit;
            }
            default:
                return (Integer) ((ValueTable) this.receiver).lookup(obj);
        }
    }

    /**
     * Passes arity, flags, owner, receiver, name and signature straight to the superclass.
     * caseIndex is set separately and is not tied to the name or signature here.
     */
    public ReaderFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int caseIndex) {
        super(arity, flags, owner, receiver, name, signature);
        this.caseIndex = caseIndex;
    }
}

/*
 * Packs many small callbacks into one UnaryFunction: caseIndex picks a branch of invoke, and first
 * and second carry the two captured values, which that branch casts to its own types. The argument
 * to invoke is read differently by each branch: as a SQLite connection, a drawing scope, a packed
 * velocity, an intercept filter, a regex match and so on. Branches return UnitValue.INSTANCE, a
 * Boolean, a String, a disposer or wrapper, or a font resolution result. All fields are final, so
 * an instance always runs the same branch, and any index outside 0 to 28 falls to the default
 * drawing branch.
 */
package unnamed;

import android.graphics.Typeface;
import android.view.View;
import android.view.KeyEvent;
import android.view.accessibility.AccessibilityManager;

import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import kotlin.Unit;

import org.readium.r2.shared.publication.Link;
import org.readium.r2.shared.publication.Publication;

public final class SwitchLambda implements UnaryFunction {

   /**
    * Selects the branch in invoke; the cast types of first, second and the argument must agree
    * with it, or invoke fails with a ClassCastException.
    */
   public final int caseIndex;
   /**
    * First captured value; its type depends on caseIndex, e.g. a DAO in the insert cases or a
    * drawing background in case 11.
    */
   public final Object first;
   public final Object second;

   /**
    * Always builds the case 23 callback, capturing action as first and listener as second.
    */
   public SwitchLambda(boolean flag, String host, String str1, String str2, VoidAction action, Listener listener) {
      this.caseIndex = 23;
      this.first = action;
      this.second = listener;
   }

   @Override
   public final Object invoke(Object throwable) {
      // Starts as false on every call and is only read by cases 14 and 15, so no result carries
      // over between calls except through the Flag object.
      boolean valueIsSubscribed = false;
      switch (this.caseIndex) {
         // Cases 0 and 25 both unsubscribe the second value from the SubscriptionList in first and
         // ignore the argument.
         case 0:
            ((SubscriptionList) this.first).unsubscribe((Subscription) this.second);
            return UnitValue.INSTANCE;
         // Only an ON_RESUME event refreshes accessibility; every other lifecycle event is
         // ignored.
         case 1: {
            AccessibilityObserver observer = (AccessibilityObserver) this.first;
            if ((LifecycleEvent) throwable == LifecycleEvent.ON_RESUME) {
               observer.updateAccessibility((AccessibilityManager) this.second);
            }

            return UnitValue.INSTANCE;
         }
         case 2: {
            ScrollableNode node = (ScrollableNode) this.first;
            // The velocity arrives as two 32-bit floats packed into one long.
            long availableOffset = ((PackedVelocity) throwable).packed;
            // Scales by -1.0F when the node is reversed and by 1.0F otherwise, before the
            // component for the node's axis is taken.
            long mapped = node.isReversed() ? NeutralEffect.scale(-1.0F, availableOffset) : NeutralEffect.scale(1.0F, availableOffset);
            // the packed value holds x in the high and y in the low 32 bits
            float delta = Float.intBitsToFloat((int) (node.orientation == ScrollAxis.Vertical ? mapped & 4294967295L : mapped >> 32));
            ScrollPile.scrollBy((ScrollPile) this.second, node.offsetCalculator.calculate(delta));
            return UnitValue.INSTANCE;
         }
         // Cases 3 to 6, 10, 17 and 18 run an insert adapter on the connection passed as the
         // argument, with the entity or list captured in second.
         case 3:
            ((AnnotationDao_Impl) this.first).insertAdapter.insert((SQLiteConnection) throwable, (AnnotationEntity) this.second);
            return UnitValue.INSTANCE;
         case 4:
            ((SyncDao_Impl) this.first).insertAdapter.insert((SQLiteConnection) throwable, (AudiobookPosition) this.second);
            return UnitValue.INSTANCE;
         case 5:
            ((CollectionDao_Impl) this.first).insertAdapter.insert((SQLiteConnection) throwable, (List) this.second);
            return UnitValue.INSTANCE;
         case 6:
            ((CollectionDao_Impl) this.first).itemInsertAdapter.insert((SQLiteConnection) throwable, (List) this.second);
            return UnitValue.INSTANCE;
         // Tears down a pending timeout: cancels the timer, then completes the tracker's completer
         // with Unit.
         case 7: {
            TimeoutController controller = (TimeoutController) this.first;
            Tracker tracker = (Tracker) this.second;
            Unit unit = UnitValue.INSTANCE;
            Timer timer = controller.pendingTimer;
            if (timer != null) {
               timer.cancel();
            }

            // Clearing both fields after use means a repeated call finds nulls and neither cancels
            // nor completes anything again.
            controller.pendingTimer = null;
            Completer source = tracker.completer;
            if (source != null) {
               source.complete(unit);
            }

            tracker.completer = null;
            return unit;
         }
         // Starts the request at once and hands back a Disposer holding the same runner and
         // request.
         case 8: {
            RequestRunner runner = (RequestRunner) this.first;
            Request request = (Request) this.second;
            runner.start(request);
            return new Disposer(0, runner, request);
         }
         // The argument is a Frame, passed with the captured ActionHolder into a new ActionLambda
         // launched on the TaskScope in first.
         case 9:
            CoroutineBuilders.launch((TaskScope) this.first, null, null, new ActionLambda((Frame) throwable, (ActionHolder) this.second, null, 13), 3);
            return UnitValue.INSTANCE;
         case 10:
            ((SeriesDao_Impl) this.first).insertAdapter.insert((SQLiteConnection) throwable, (List) this.second);
            return UnitValue.INSTANCE;
         case 11: {
            // Content is drawn before the paint call, so the background is painted after the
            // content; case 12 does the same with the Overlay's background.
            DrawingScope scope = (DrawingScope) throwable;
            scope.drawContent();
            Drawing.paint(scope, (Background) this.first, (PaintBrush) this.second, 0.0F, null, 60);
            return UnitValue.INSTANCE;
         }
         case 12: {
            DrawingScope scope = (DrawingScope) throwable;
            scope.drawContent();
            Drawing.paint(scope, ((Overlay) this.first).background, (PaintBrush) this.second, 0.0F, null, 60);
            return UnitValue.INSTANCE;
         }
         // Cancels the captured Callback on the Retry's handler; the argument is ignored.
         case 13:
            ((Retry) this.first).handler.cancel((Callback) this.second);
            return UnitValue.INSTANCE;
         case 14: {
            // Cases 14 and 15 share one rule, one for key events and one for pointer input.
            boolean intercepted = ((InterceptFilter) throwable).interceptKey((KeyEvent) this.first);
            // The Flag is sticky: once true it stays true whatever later calls intercept.
            if (((Flag) this.second).value || intercepted) {
               valueIsSubscribed = true;
            }

            ((Flag) this.second).value = valueIsSubscribed;
            // Returns the negation of the new flag, e.g. flag false and intercepted true gives
            // flag true and FALSE; a later call with intercepted false still returns FALSE.
            return Boolean.valueOf(!valueIsSubscribed);
         }
         case 15: {
            boolean intercepted = ((InterceptFilter) throwable).interceptPointer((PointerInputChange) this.first);
            if (((Flag) this.second).value || intercepted) {
               valueIsSubscribed = true;
            }

            ((Flag) this.second).value = valueIsSubscribed;
            return Boolean.valueOf(!valueIsSubscribed);
         }
         // Draws content, then draws the handle only while the toggles report dragging or
         // animating.
         case 16: {
            Toggles toggles = (Toggles) this.first;
            DrawingScope scope = (DrawingScope) throwable;
            scope.drawContent();
            if (((Boolean) toggles.isDragged.getValue()).booleanValue() || ((Boolean) toggles.isAnimating.getValue()).booleanValue()) {
               Drawing.drawHandle(scope, (PaintBrush) this.second, 0L, 0L, 0.0F, null, 126);
            }

            return UnitValue.INSTANCE;
         }
         case 17:
            ((SeriesDao_Impl) this.first).itemInsertAdapter.insert((SQLiteConnection) throwable, (List) this.second);
            return UnitValue.INSTANCE;
         case 18:
            ((DispatcherHolder) this.first).cache.insert((SQLiteConnection) throwable, (List) this.second);
            return UnitValue.INSTANCE;
         // Same packed velocity handling as case 2, but the reverse flag and orientation come from
         // the ScrollingLogic in second.
         case 19: {
            TargetSelector selector = (TargetSelector) this.first;
            ScrollingLogic logic = (ScrollingLogic) this.second;
            long velocity = ((PackedVelocity) throwable).packed;
            velocity = logic.reverseDirection ? NeutralEffect.scale(-1.0F, velocity) : NeutralEffect.scale(1.0F, velocity);
            ScrollAxis orientation = logic.orientation;
            ScrollConfig config = ScrollConfigs.DEFAULT;
            float delta = Float.intBitsToFloat((int) (orientation == ScrollAxis.Vertical ? velocity & 4294967295L : velocity >> 32));
            // Kind 0 computes a scroll from the delta and applies it to the target's effect; any
            // other kind animates the delta.
            switch (selector.kind) {
               case 0:
                  ScrollTarget target = (ScrollTarget) selector.target;
                  ScrollEffect.apply((ScrollEffect) target.effect, target.compute(delta));
                  break;
               default:
                  ((AnimationTarget) selector.target).animate(delta);
            }

            return UnitValue.INSTANCE;
         }
         // Binds a callback to the lifecycle and returns a Disposer built from the same lifecycle
         // and callback.
         case 20: {
            LifecycleHolder lifecycle = (LifecycleHolder) this.first;
            ReaderViewModel viewModel = (ReaderViewModel) this.second;
            LifecycleCallback callback = new LifecycleCallback(1, viewModel);
            lifecycle.bindItem(callback);
            // Binding comes first, and if the state is already at least STARTED, onResume is
            // called right away.
            if (lifecycle.createLayout().compareTo(LifecycleState.STARTED) >= 0) {
               viewModel.onResume();
            }

            return new Disposer(3, lifecycle, callback);
         }
         // Handles a link gesture in the reader: jumps to a table of contents entry whose href
         // matches, then closes the panel.
         case 21: {
            ReaderViewModel viewModel = (ReaderViewModel) this.first;
            PanelToggle toggle = (PanelToggle) this.second;
            Gesture gesture = (Gesture) throwable;
            Object publicationHolder = viewModel.publicationState.getValue();
            // Any state other than Ready is treated like no publication.
            if (!(publicationHolder instanceof Ready)) {
               publicationHolder = null;
            }

            if (publicationHolder != null) {
               Ready holder = (Ready) publicationHolder;
               Publication publication = holder.publication;
               if (publication != null) {
                  List<Link> tableOfContents = publication.getTableOfContents();
                  Link link = ReaderViewModel.findLinkByHref(gesture.href, tableOfContents);
                  // Only a matching link clears the current holder value, sends the link on the
                  // locator channel and sets the flag state to false.
                  if (link != null) {
                     ((ObservableState) viewModel.holder.current).setValue(null);
                     viewModel.locatorChannel.send(link);
                     viewModel.flagState.update(null, Boolean.FALSE);
                  }
               }
            }

            // The panel is toggled off even when no publication or link was found.
            toggle.toggle(false);
            return UnitValue.INSTANCE;
         }
         // Cases 22 and 24 only build and return an object from the captured pair, with no other
         // effect.
         case 22:
            return new Disposer(2, (EffectSource) this.first, (EffectCallback) this.second);
         // Configures the semantics receiver passed as the argument and registers an ActionWrapper
         // built from the captured action and listener.
         case 23: {
            SemanticsPropertyReceiver service = (SemanticsPropertyReceiver) throwable;
            Defaults.configure(service, 6);
            Defaults.register(service, new ActionWrapper((VoidAction) this.first, (Listener) this.second));
            return UnitValue.INSTANCE;
         }
         case 24:
            return new Wrapper(8, new ViewListener((View) this.first, (ViewCallback) this.second));
         // Same as case 0, but the captured value is a ScopedSubscriber.
         case 25:
            ((SubscriptionList) this.first).unsubscribe((ScopedSubscriber) this.second);
            return UnitValue.INSTANCE;
         // Resolves a typeface for the captured TypefaceRequest, first from a FontListFamily with
         // caching, then by platform family kind. The argument is the handler passed on to any
         // async load.
         case 26: {
            TypefaceResolver typefaceResolver = (TypefaceResolver) this.first;
            TypefaceRequest request = (TypefaceRequest) this.second;
            UnaryFunction handler = (UnaryFunction) throwable;
            Resolver resolver = typefaceResolver.resolver;
            FontLoader executor = typefaceResolver.executor;
            FallbackFactory fallback = typefaceResolver.fallback;
            FontFamilySpec family = request.fontFamily;
            Object result;
            // Families other than FontListFamily skip matching and go straight to the platform
            // step below.
            if (!(family instanceof FontListFamily)) {
               result = null;
            } else {
               List fonts = ((FontListFamily) family).fonts;
               FontWeightSpec weight = request.fontWeight;
               int style = request.fontStyle;
               // First pass keeps fonts whose weight equals the requested weight, and only when
               // the requested style is 0.
               ArrayList matches = new ArrayList<>(fonts.size());
               for (int i = 0, count = fonts.size(); i < count; i++) {
                  Object font = fonts.get(i);
                  if (Checks.areEqual(((FontSpec) font).weight, weight) && style == 0) {
                     matches.add(font);
                  }
               }

               // With no exact match, fonts is replaced by styleMatches only when that list is
               // non-empty, then nearest-weight rules pick one weight.
               if (matches.isEmpty()) {
                  ArrayList styleMatches = new ArrayList<>(fonts.size());
                  for (int i = 0, count = fonts.size(); i < count; i++) {
                     Object font = fonts.get(i);
                     if (style == 0) {
                        styleMatches.add(font);
                     }
                  }

                  if (!styleMatches.isEmpty()) {
                     fonts = styleMatches;
                  }

                  // pick the nearest available weight below and above the requested one
                  int normalComparison = weight.compareWeight(FontWeightSpec.NORMAL);
                  int target = weight.weight;
                  // Below NORMAL: scan for the largest weight under target and the smallest over
                  // it; an exact weight sets both and stops. The lighter one is preferred, e.g. if
                  // target 300 is below NORMAL, weights 200 and 500 give 200.
                  if (normalComparison < 0) {
                     FontWeightSpec below = null;
                     FontWeightSpec above = null;
                     for (int i = 0, count = fonts.size(); i < count; i++) {
                        FontWeightSpec candidate = ((FontSpec) fonts.get(i)).weight;
                        int candidateWeight = candidate.weight;
                        if (Checks.compareInt(candidateWeight, target) < 0) {
                           if (below == null || Checks.compareInt(candidateWeight, below.weight) > 0) {
                              below = candidate;
                           }
                        } else {
                           if (Checks.compareInt(candidateWeight, target) <= 0) {
                              below = candidate;
                              above = below;
                              break;
                           }
                           if (above == null || Checks.compareInt(candidateWeight, above.weight) < 0) {
                              above = candidate;
                           }
                        }
                     }

                     // With nothing lighter, the heavier candidate is used; with no fonts at all
                     // both stay null and no font matches.
                     if (below == null) {
                        below = above;
                     }

                     matches = new ArrayList<>(fonts.size());
                     for (int i = 0, count = fonts.size(); i < count; i++) {
                        Object font = fonts.get(i);
                        if (Checks.areEqual(((FontSpec) font).weight, below)) {
                           matches.add(font);
                        }
                     }
                  } else {
                     FontWeightSpec medium = FontWeightSpec.MEDIUM;
                     // Above MEDIUM: same scan, but the heavier candidate is preferred and the
                     // lighter one is used only when none is heavier.
                     if (weight.compareWeight(medium) > 0) {
                        FontWeightSpec below = null;
                        FontWeightSpec above = null;
                        for (int i = 0, count = fonts.size(); i < count; i++) {
                           FontWeightSpec candidate = ((FontSpec) fonts.get(i)).weight;
                           int candidateWeight = candidate.weight;
                           if (Checks.compareInt(candidateWeight, target) < 0) {
                              if (below == null || Checks.compareInt(candidateWeight, below.weight) > 0) {
                                 below = candidate;
                              }
                           } else {
                              if (Checks.compareInt(candidateWeight, target) <= 0) {
                                 below = candidate;
                                 above = below;
                                 break;
                              }
                              if (above == null || Checks.compareInt(candidateWeight, above.weight) < 0) {
                                 above = candidate;
                              }
                           }
                        }

                        if (above != null) {
                           below = above;
                        }

                        matches = new ArrayList<>(fonts.size());
                        for (int i = 0, count = fonts.size(); i < count; i++) {
                           Object font = fonts.get(i);
                           if (Checks.areEqual(((FontSpec) font).weight, below)) {
                              matches.add(font);
                           }
                        }
                     } else {
                        // From NORMAL up to MEDIUM: only weights not above MEDIUM are scanned,
                        // with the heavier candidate preferred.
                        FontWeightSpec below = null;
                        FontWeightSpec above = null;
                        for (int i = 0, count = fonts.size(); i < count; i++) {
                           FontWeightSpec candidate = ((FontSpec) fonts.get(i)).weight;
                           if (Checks.compareInt(candidate.weight, medium.weight) <= 0) {
                              int candidateWeight = candidate.weight;
                              if (Checks.compareInt(candidateWeight, target) < 0) {
                                 if (below == null || Checks.compareInt(candidateWeight, below.weight) > 0) {
                                    below = candidate;
                                 }
                              } else {
                                 if (Checks.compareInt(candidateWeight, target) <= 0) {
                                    below = candidate;
                                    above = below;
                                    break;
                                 }
                                 if (above == null || Checks.compareInt(candidateWeight, above.weight) < 0) {
                                    above = candidate;
                                 }
                              }
                           }
                        }

                        if (above != null) {
                           below = above;
                        }

                        matches = new ArrayList<>(fonts.size());
                        for (int i = 0, count = fonts.size(); i < count; i++) {
                           Object font = fonts.get(i);
                           if (Checks.areEqual(((FontSpec) font).weight, below)) {
                              matches.add(font);
                           }
                        }

                        // If that finds nothing, weights at or above MEDIUM are scanned the same
                        // way, again preferring the heavier candidate.
                        if (matches.isEmpty()) {
                           FontWeightSpec lowerBound = FontWeightSpec.MEDIUM;
                           FontWeightSpec lower = null;
                           FontWeightSpec upper = null;
                           for (int i = 0, count = fonts.size(); i < count; i++) {
                              FontWeightSpec candidate = ((FontSpec) fonts.get(i)).weight;
                              if (lowerBound == null || Checks.compareInt(candidate.weight, lowerBound.weight) >= 0) {
                                 int candidateWeight = candidate.weight;
                                 if (Checks.compareInt(candidateWeight, target) < 0) {
                                    if (lower == null || Checks.compareInt(candidateWeight, lower.weight) > 0) {
                                       lower = candidate;
                                    }
                                 } else {
                                    if (Checks.compareInt(candidateWeight, target) <= 0) {
                                       lower = candidate;
                                       upper = lower;
                                       break;
                                    }
                                    if (upper == null || Checks.compareInt(candidateWeight, upper.weight) < 0) {
                                       upper = candidate;
                                    }
                                 }
                              }
                           }

                           if (upper != null) {
                              lower = upper;
                           }

                           matches = new ArrayList<>(fonts.size());
                           for (int i = 0, count = fonts.size(); i < count; i++) {
                              Object font = fonts.get(i);
                              if (Checks.areEqual(((FontSpec) font).weight, lower)) {
                                 matches.add(font);
                              }
                           }
                        }
                     }
                  }
               }

               CacheHolder cache = resolver.cache;
               LoadResult loadResult;
               // Only the first matched font is loaded; with no match at all the fallback builds
               // the typeface.
               if (matches.size() > 0) {
                  FontSpec font = (FontSpec) matches.get(0);
                  CacheLock lock = (CacheLock) cache.lock;
                  Object loaded;
                  // The cache is checked under the lock, recent store first and then permanent; a
                  // hit skips loading entirely.
                  cached: {
                     synchronized (lock) {
                        CacheKey key = new CacheKey(font);
                        CacheEntry entry = (CacheEntry) ((RecentCache) cache.recent).get(key);
                        if (entry == null) {
                           entry = (CacheEntry) ((PermanentCache) cache.permanent).get(key);
                        }
                        if (entry != null) {
                           loaded = entry.value;
                           break cached;
                        }
                     }

                     // Loading runs outside the lock; an exception falls back to the fallback's
                     // typeface for the request.
                     try {
                        loaded = executor.load(font);
                     } catch (Exception e) {
                        loaded = fallback.invoke(request);
                     }

                     CacheKey key = new CacheKey(font);
                     synchronized ((CacheLock) cache.lock) {
                        // A null result goes to the permanent store and a non-null one to the
                        // recent store, so a later call gets the null entry back and goes to the
                        // fallback without loading again.
                        if (loaded == null) {
                           ((PermanentCache) cache.permanent).put(key, new CacheEntry(null));
                        } else {
                           ((RecentCache) cache.recent).put(key, new CacheEntry(loaded));
                        }
                     }
                  }

                  // A null from cache or load is replaced by the fallback before synthesis.
                  Object typeface = loaded == null ? fallback.invoke(request) : loaded;
                  Object synthesized = SynthesisHelper.synthesize(request.fontSynthesis, typeface, font, request.fontWeight, request.fontStyle);
                  loadResult = new LoadResult(null, synthesized);
               } else {
                  Object typeface = fallback.invoke(request);
                  loadResult = new LoadResult(null, typeface);
               }

               List pending = (List) loadResult.pending;
               Object value = loadResult.value;
               // With no pending list the value is final; otherwise a FontLoadState is launched
               // undispatched on the resolver scope and an AsyncResult wraps it.
               if (pending == null) {
                  result = new ImmutableResult(value, true);
               } else {
                  CacheHolder asyncCache = resolver.cache;
                  FontLoadState state = new FontLoadState(pending, value, request, asyncCache, handler, executor);
                  CoroutineBuilders.launch(resolver.scope, null, StartMode.UNDISPATCHED, new Picker(7, null, state), 1);
                  result = new AsyncResult(state);
               }
            }

            // Platform step: a null family or SystemDefaultFamily gets the default typeface, a
            // NamedGenericFamily a named one, and a PreloadedFamily its held typeface.
            if (result == null) {
               TypefaceFactory factory = (TypefaceFactory) typefaceResolver.platformResolver.adapter;
               FontFamilySpec fontFamily = request.fontFamily;
               int fontStyle = request.fontStyle;
               FontWeightSpec fontWeight = request.fontWeight;
               ImmutableResult resolved;
               resolve: {
                  Typeface typeface;
                  if (fontFamily != null && !(fontFamily instanceof SystemDefaultFamily)) {
                     if (fontFamily instanceof NamedGenericFamily) {
                        typeface = factory.createNamed((NamedGenericFamily) fontFamily, fontWeight, fontStyle);
                     } else {
                        // Any other family kind leaves resolved null and reaches the error call
                        // below.
                        if (!(fontFamily instanceof PreloadedFamily)) {
                           resolved = null;
                           break resolve;
                        }
                        typeface = (Typeface) ((PreloadedFamily) fontFamily).holder.value;
                     }
                  } else {
                     typeface = factory.createDefault(fontWeight, fontStyle);
                  }
                  resolved = new ImmutableResult(typeface, true);
               }

               if (resolved != null) {
                  result = resolved;
               } else {
                  Errors.illegalState("Could not load font");
                  result = null;
               }
            }

            return result;
         }
         // Removes the captured task from the host handler's callbacks; the argument is ignored.
         case 27:
            ((CallbackHost) this.first).handler.removeCallbacks((RunnableTask) this.second);
            return UnitValue.INSTANCE;
         // Used per regex match: records where the first match starts and where text after the
         // latest match begins, and replaces each match with an empty string.
         case 28: {
            RangeBound startBound = (RangeBound) this.first;
            RangeBound endBound = (RangeBound) this.second;
            // -1 marks an unset start, so only the first match sets it; e.g. matches starting at 3
            // and ending at 5, then at 8 and 9, give start 3 and end bound 10.
            if (startBound.start == -1) {
               startBound.start = ((RegexMatch) throwable).range().start;
            }

            endBound.start = ((RegexMatch) throwable).range().end + 1;
            String replacement = "";
            return replacement;
         }
         // Draws content, then paints the background with a solid fill read from the painter's
         // color state at draw time.
         default: {
            DrawingScope scope = (DrawingScope) throwable;
            scope.drawContent();
            Background background = (Background) this.first;
            ThemedPainter painter = (ThemedPainter) this.second;
            ReadingState colorState = painter.colorState;
            long color = ((ColorValue) colorState.get()).value;
            Drawing.paint(scope, background, new SolidFill(color), 0.0F, null, 60);
            return UnitValue.INSTANCE;
         }
      }
   }

   /**
    * Builds a callback for any branch; the caller must supply first and second of the types that
    * branch casts to.
    */
   public SwitchLambda(int caseIndex, Object first, Object second) {
      this.caseIndex = caseIndex;
      this.first = first;
      this.second = second;
   }
}

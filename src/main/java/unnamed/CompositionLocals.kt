/*
 * Implements several unrelated services in one class, with an integer mode choosing the variant
 * wherever a method has more than one. For a Media3 session it widens the connection commands,
 * handles 15-second back and 30-second forward seeks, and turns bare media ids into URIs. For an
 * activity it computes window bounds, either by reflection on the configuration or from the
 * default display plus navigation-bar and cutout corrections; the default mode falls back to
 * WINDOW_BOUNDS when reflection fails. For kotlin-reflect it compares declarations, converts
 * constants and decides subtyping through checkSubtype, argumentsMatch, equalTypes and the
 * supertype searches, which all reuse the queue and visited set held by the SubtypeState. For a
 * Readium EPUB fragment it injects JavaScript that reads or moves a horizontal column grid one
 * innerWidth wide, and it merges reading positions from several sources by newest timestamp.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.graphics.Point
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.work.WorkerParameters
import com.tortemex.app.feature.reader.readaloud.AudioPlayerService
import java.io.Serializable
import java.lang.reflect.InvocationTargetException
import java.net.URLDecoder
import org.json.JSONArray
import org.json.JSONObject
import org.readium.r2.navigator.epub.EpubNavigatorFragment
import org.readium.r2.shared.publication.Link
import org.readium.r2.shared.publication.Locator
import org.readium.r2.shared.publication.Locator as PositionState
import androidx.compose.ui.BiasAlignment as CompositionKey
import androidx.compose.ui.BiasAlignment.Horizontal as HorizontalAlignment
import androidx.compose.ui.BiasAlignment.Vertical as VerticalAlignment
import androidx.compose.ui.Modifier as ModifierChain
import androidx.media3.common.MediaItem as MediaRef
import androidx.media3.common.Player as PlayerState
import androidx.media3.session.MediaSession as PlayerHandle
import androidx.media3.session.MediaSession.Callback as SessionCallback
import androidx.media3.session.MediaSession.ConnectionResult as CommandResult
import androidx.media3.session.MediaSession.ControllerInfo as ControllerHandle
import androidx.media3.session.SessionCommand as SettingEntry
import androidx.media3.session.SessionCommands as CommandSet
import androidx.media3.session.SessionResult as Result2
import androidx.work.ListenableWorker as WorkerInstance
import androidx.work.Logger as WorkLogger
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType as ArrayType
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor as ClassifierType
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor as ItemGroup
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor as ListType
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor as ItemHolder
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor as TypeRef
import kotlin.reflect.jvm.internal.impl.descriptors.MemberDescriptor as TypeAliasRef
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor as ModuleTypeSystem
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor as TypeSystem
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor as ItemWrapper
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor as ItemWrapperImpl
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement as SourceInfo
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor as TypeArgHolder
import kotlin.reflect.jvm.internal.impl.name.Name as MemberName
import kotlin.reflect.jvm.internal.impl.resolve.constants.ArrayValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.ByteValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.CharValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.IntValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.LongValue as LongLiteralExpression
import kotlin.reflect.jvm.internal.impl.resolve.constants.ShortValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.StringValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.TypedArrayValue as ArrayValueWithType
import kotlin.reflect.jvm.internal.impl.types.TypeCheckerState as SubtypeState
import kotlin.reflect.jvm.internal.impl.types.model.ArgumentList as ArgList
import kotlin.reflect.jvm.internal.impl.types.model.CaptureStatus as Subtyping
import kotlin.reflect.jvm.internal.impl.types.model.CapturedTypeMarker as TypeRefNode
import kotlin.reflect.jvm.internal.impl.types.model.IntersectionTypeConstructorMarker as ArrayCon
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker as TypeArg
import kotlin.reflect.jvm.internal.impl.types.model.RigidTypeMarker as TypeNode
import kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentListMarker as ParamList
import kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentMarker as ArgSlot
import kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker as TypeCon
import kotlin.reflect.jvm.internal.impl.types.model.TypeParameterMarker as TypeArgRef
import kotlin.reflect.jvm.internal.impl.types.model.TypeSystemContext as TypeContext
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance as Variance
import kotlin.reflect.jvm.internal.impl.utils.SmartList as SmallList
import unnamed.AnyConstantValue as ConstantValue
import unnamed.MediaItemsFuture as PendingItems
import unnamed.SessionResultFuture as PendingResult
import unnamed.SourceResult as ResultPair

/**
 * Shared implementation whose behaviour is selected by [mode]: media session callbacks, window
 * bounds calculation, subtype checking, constant values and reader scroll scripts.
 */
class CompositionLocals(@JvmField val mode: Int) :
    ModifierScope,
    SessionCallback,
    BoundsCalculator,
    DensityProvider,
    NeighborProvider,
    ExtraMembersProvider {

    /** Adds the seek-back and seek-forward commands to the default session commands. */
    override fun onConnect(
      nc: PlayerHandle,
      lc: ControllerHandle,
    ): CommandResult {
      // Starts from a copy of the default session command set, so adding the two custom seek
      // commands leaves the shared default set unchanged.
      val commands = HashSet<SettingEntry>(CommandResult.DEFAULT_SESSION_COMMANDS.commands)
      commands.add(AudioPlayerService.SEEK_BACK_COMMAND)
      commands.add(AudioPlayerService.SEEK_FORWARD_COMMAND)
      // Only the session commands differ from the defaults; the player commands are the library's
      // default player commands.
      return CommandResult(
        CommandSet(commands),
        CommandResult.DEFAULT_PLAYER_COMMANDS,
        null,
        null,
      )
    }

    /**
     * Modes 7 and 8 have their own computations. Every other mode reads the window configuration
     * bounds by reflection and falls back to mode 8's result when that fails.
     */
    override fun computeBounds(activity: Activity): Rect {
      return when (mode) {
        7 -> {
          val maximalBounds = Rect()
          val display = activity.windowManager.defaultDisplay
          // The rectangle starts as the display's application area, which can be smaller than the
          // real screen size when system bars are left out.
          display.getRectSize(maximalBounds)

          // In multi-window mode the display rectangle is returned as is, because the correction
          // below compares against the full real screen size.
          if (!activity.isInMultiWindowMode) {
            val realSize = Point()
            display.getRealSize(realSize)

            val resources = activity.resources
            // The navigation bar height comes from the system dimension resource. A missing
            // resource gives id 0 and a height of 0, so the checks below then only pass when the
            // bounds already reach the screen edge.
            val resourceId: Int =
              resources.getIdentifier("navigation_bar_height", "dimen", "android")
            val navBarHeight =
              if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
            // The bar is added to the bottom first and then to the right, and only a sum that
            // lands exactly on the real screen edge is kept. For example, bottom 2280 plus a 120
            // bar equals real height 2400, so bottom becomes 2400 and the right edge is left
            // alone.
            val boundsBottom = maximalBounds.bottom + navBarHeight
            if (boundsBottom == realSize.y) {
              maximalBounds.bottom = boundsBottom
            } else {
              val boundsRight = maximalBounds.right + navBarHeight
              if (boundsRight == realSize.x) {
                maximalBounds.right = boundsRight
              }
            }
          }

          maximalBounds
        }

        // Reads the hidden window configuration of the current Configuration by reflection: its
        // full bounds in multi-window mode, its app bounds otherwise.
        8 -> {
          val bounds = Rect()
          val config = activity.resources.configuration
          try {
            val windowConfigurationField =
              Configuration::class.java.getDeclaredField("windowConfiguration")
            windowConfigurationField.isAccessible = true
            val windowConfiguration = windowConfigurationField[config]
            if (activity.isInMultiWindowMode) {
              val getBoundsMethod = windowConfiguration.javaClass
                .getDeclaredMethod("getBounds")
              val boundsResult = getBoundsMethod.invoke(windowConfiguration) as Rect
              bounds.set(boundsResult)
            } else {
              val getBoundsMethod = windowConfiguration.javaClass
                .getDeclaredMethod("getAppBounds")
              val boundsResult = getBoundsMethod.invoke(windowConfiguration) as Rect
              bounds.set(boundsResult)
            }
          } catch (e: Exception) {
            // Only reflection failures fall back to the display rectangle, after a warning; any
            // other exception propagates to the caller.
            when (e) {
              is NoSuchFieldException, is NoSuchMethodException, is IllegalAccessException, is InvocationTargetException -> {
                Log.w(DisplayBoundsProvider.TAG, e)
                activity.windowManager.defaultDisplay.getRectSize(bounds)
              }

              else -> throw e
            }
          }

          // Trim by display real size and display cutout.
          val display = activity.windowManager.defaultDisplay
          val realSize = Point()
          display.getRealSize(realSize)

          // Same navigation-bar extension as mode 7, plus one more case: when neither bottom nor
          // right fits, a left edge equal to the bar height is treated as a bar on the left, and
          // that edge moves to 0.
          if (!activity.isInMultiWindowMode) {
            val resources = activity.resources
            val resourceId =
              resources.getIdentifier("navigation_bar_height", "dimen", "android")
            val navBarHeight =
              if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
            val boundsBottom = bounds.bottom + navBarHeight
            if (boundsBottom == realSize.y) {
              bounds.bottom = boundsBottom
            } else {
              val boundsRight = bounds.right + navBarHeight
              if (boundsRight == realSize.x) {
                bounds.right = boundsRight
              } else if (bounds.left == navBarHeight) {
                bounds.left = 0
              }
            }
          }

          // Cutout trimming runs only when the bounds are still smaller than the real screen on
          // some axis and the activity is not in multi-window mode.
          if (bounds.width() < realSize.x || bounds.height() < realSize.y) {
            if (!activity.isInMultiWindowMode) {
              val displayCutout = DisplayCutouts.cutoutOf(display)
              if (displayCutout != null) {
                // Each edge moves to the screen edge only when its gap equals that side's safe
                // inset exactly. For example, real width 1080, right 1000 and right inset 80 give
                // right 1080; a gap of 60 would be left as is.
                if (bounds.left == DisplayCutouts.safeInsetLeft(displayCutout)) {
                  bounds.left = 0
                }

                if (realSize.x - bounds.right == DisplayCutouts.safeInsetRight(displayCutout)) {
                  bounds.right = bounds.right + DisplayCutouts.safeInsetRight(displayCutout)
                }

                if (bounds.top == DisplayCutouts.safeInsetTop(displayCutout)) {
                  bounds.top = 0
                }

                if (realSize.y - bounds.bottom == DisplayCutouts.safeInsetBottom(displayCutout)) {
                  bounds.bottom = bounds.bottom + DisplayCutouts.safeInsetBottom(displayCutout)
                }
              }
            }
          }

          bounds
        }

        else -> {
          // Reads the full window bounds by reflection, with no split between multi-window and
          // full-screen; reflection failures defer to WINDOW_BOUNDS (mode 8), and other exceptions
          // propagate.
          val config = activity.resources.configuration
          val bounds = try {
            val windowConfigurationField =
              Configuration::class.java.getDeclaredField("windowConfiguration")
            windowConfigurationField.isAccessible = true
            val windowConfiguration = windowConfigurationField[config]
            val getBoundsMethod = windowConfiguration.javaClass
              .getDeclaredMethod("getBounds")
            val boundsResult = getBoundsMethod.invoke(windowConfiguration) as Rect
            // Copies the rectangle, so later changes to the returned Rect don't touch the object
            // obtained from the reflected call.
            Rect(boundsResult)
          } catch (e: Exception) {
            when (e) {
              is NoSuchFieldException, is NoSuchMethodException, is IllegalAccessException, is InvocationTargetException -> {
                Log.w(DisplayBoundsProvider.TAG, e)
                WINDOW_BOUNDS.computeBounds(activity)
              }

              else -> throw e
            }
          }

          bounds
        }
      }
    }

    /**
     * The density is the display's scale factor, e.g. 2.0 on a 320 dpi screen.
     */
    override fun density(wrapper: ContextWrapper): Float {
      return wrapper.resources.displayMetrics.density
    }

    override fun neighbors(o: Any): Iterable<Any?> {
      // [o] must be an ItemGroup, or the cast throws ClassCastException. Each child is passed
      // through unwrap before it is returned, and the order of the children is kept.
      val group = o as ItemGroup
      return group.children().map { it.unwrap() }
    }

    /**
     * All four additional-member hooks return empty lists, so no extra members, constructors,
     * function names or functions are added for any class.
     */
    override fun additionalClassMembers(vi: ItemHolder): Collection<Any?> = emptyList()

    override fun additionalConstructors(vi: ItemHolder): Collection<Any?> = emptyList()

    override fun additionalFunctionNames(vi: ItemHolder): Collection<Any?> = emptyList()

    override fun additionalFunctions(eo: MemberName, vi: ItemHolder): Collection<Any?> = emptyList()

    /** Handles the seek-back (15 s) and seek-forward (30 s) custom commands. */
    override fun onCustomCommand(
      nc: PlayerHandle,
      lc: ControllerHandle,
      cg: SettingEntry,
      bundle: Bundle,
    ): PendingResult {
      // The player is read once per call, and both seeks are computed from its current position in
      // milliseconds.
      val player: PlayerState = nc.player()
      val action = cg.action
      if (action == AudioPlayerService.SEEK_BACK_COMMAND.action) {
        // The back-seek clamps at the start: at 10 000 ms the target of −5 000 becomes 0.
        val target = player.currentPosition() - 15000L
        player.seekTo(if (target < 0L) 0L else target)
        // Result code 0 reports success to the controller. The future is already complete, so the
        // controller doesn't wait on any background work.
        return FutureUtils.immediate(Result2(0))
      }
      if (action == AudioPlayerService.SEEK_FORWARD_COMMAND.action) {
        // The forward seek is clamped to a known duration. At 590 000 ms with a 600 000 ms
        // duration, the target of 620 000 becomes 600 000. When the duration is unknown, the
        // target is used unchanged.
        val target = player.currentPosition() + 30000L
        val duration = player.duration
        // -9223372036854775807 marks an unknown duration.
        player.seekTo(if (duration != -9223372036854775807L && target > duration) duration else target)
        return FutureUtils.immediate(Result2(0))
      }
      // Commands other than the two seek actions go to the default callback handling.
      return super<SessionCallback>.onCustomCommand(nc, lc, cg, bundle)
    }

    /** Gives items without a local configuration a URI built from their media id. */
    override fun onAddMediaItems(
      nc: PlayerHandle,
      lc: ControllerHandle,
      items: List<MediaRef>,
    ): PendingItems {
      // Items are mapped one by one, keeping their order. An item keeps its own configuration when
      // it has one, and it is passed through untouched when its media id is empty.
      val resolved = items.map { item ->
        var lb = item
        if (lb.localConfig == null) {
          val mediaId = lb.mediaId
          if (mediaId.length != 0) {
            val uri = if (!mediaId.startsWith("http") && !mediaId.startsWith("file")) {
              Uri.parse("zipaudio:///$mediaId")
            } else {
              Uri.parse(mediaId)
            }
            val builder = lb.buildUpon()
            builder.uri = uri
            lb = builder.build()
          }
        }
        lb
      }
      // The resolved list is wrapped in an already-completed future; no asynchronous work is done.
      return FutureUtils.immediate(ArrayList(resolved))
    }

    /**
     * Appends, to the end of the chain, a LeftAlignment element built from the bias alignment with
     * its flag set to false.
     */
    fun align(ri: ModifierChain, xa: CompositionKey): ModifierChain =
      ri.then(LeftAlignment(xa, false))

    /**
     * Compares two declarations by kind: classes by constructor key, type parameters through
     * areTypeParametersEquivalent, callables structurally, package fragments by key, and anything
     * else, including pairs of mixed kinds, by equals. With [z], two callables in the same
     * container can count as equal only when their effective sources match.
     */
    fun areEquivalent(dc: TypeRef, dc2: TypeRef, z: Boolean): Boolean = if (dc is ItemHolder &&
      dc2 is ItemHolder
    ) {
      dc.constructorKey() == dc2.constructorKey()
    } else if (dc is TypeArgHolder && dc2 is TypeArgHolder) {
      areTypeParametersEquivalent(dc, dc2, z, EquivalenceDefaults.typeEqualityCheck)
    } else if (dc is ClassifierType && dc2 is ClassifierType) {
      val val1: ClassifierType = dc
      val val2: ClassifierType = dc2
      // Identical callables match at once. Otherwise the pair needs equal names, equal expect
      // flags when both are member descriptors, no hidden side, and either different containers
      // or, with z, the same effective source.
      if (val1 == val2) {
        true
      } else if (val1.name == val2.name &&
        (val1 !is TypeAliasRef || val2 !is TypeAliasRef || val1.expectFlag() == val2.expectFlag()) &&
        (
          val1.container() != val2.container() ||
            (z && effectiveSource(val1) == effectiveSource(val2))
          ) &&
        !TypeUtils.isHidden(val1) &&
        !TypeUtils.isHidden(val2)
      ) {
        val t1: TypeRef = val1.container()
        val t2: TypeRef = val2.container()
        // The containers must themselves be equivalent, checked recursively, and neither may be a
        // callable member; a member container makes the pair unequal at this point.
        if (t1 is ListType || t2 is ListType || !areEquivalent(t1, t2, z)) {
          false
        } else {
          // The matcher runs in both directions, and both runs must report result code 1, so the
          // relation is symmetric.
          val matcher = Matcher(Accumulator(2, val1, val2, z))
          matcher.match(val1, val2, null, true).resultCode() == 1 &&
            matcher.match(val2, val1, null, true).resultCode() == 1
        }
      } else {
        false
      }
    } else if (dc is ItemWrapper && dc2 is ItemWrapper) {
      (dc as ItemWrapperImpl).key == (dc2 as ItemWrapperImpl).key
    } else {
      dc == dc2
    }

    fun areTypeParametersEquivalent(
      dh: TypeArgHolder,
      dh1: TypeArgHolder,
      z: Boolean,
      tl: (TypeRef, TypeRef) -> Boolean,
    ): Boolean {
      // Identical parameters match. Distinct parameters declared by the same container never do.
      if (dh == dh1) {
        return true
      }
      if (dh.container() == dh1.container()) {
        return false
      }

      val t2: TypeRef = dh.container()
      val t3: TypeRef = dh1.container()
      // Containers that are callable members are compared with [tl]; other containers are compared
      // recursively through areEquivalent. Even equivalent containers still need the same
      // parameter index.
      val flag2 = if (t2 is ListType || t3 is ListType) tl.invoke(t2, t3) else areEquivalent(t2, t3, z)

      return flag2 && dh.index == dh1.index
    }

    /** Decides whether [zi] is a subtype of [zi1]. */
    fun checkSubtype(ig: SubtypeState, qh: TypeContext, zi: TypeArg, zi1: TypeArg): Boolean {
      // Both sides are refined and then prepared before any comparison. The subtype's lower bound
      // is then tested against the supertype's upper bound.
      val e = ig.refiner
      val zi2 = e.refine(zi)
      val d = ig.preparer
      val zi4 = d.prepare(zi2)
      val zi5 = d.prepare(e.refine(zi1))

      var i: TypeNode = qh.lowerBound(zi4)
      var i1: TypeNode = qh.upperBound(zi5)

      // The quick check yields true or false when it can decide, and null to continue with the
      // full search below.
      val quick: Boolean? = run check@{
        if (!qh.isErrorNode(i) && !qh.isErrorNode(i1)) {
          qh.validateNode(i)
          qh.validateBound(i)
          qh.validateBound(i1)
          // When the supertype is a captured reference with a lower type, that type takes the
          // supertype's nullable or definitely-not-null marking, and a subtype of it is accepted
          // at once.
          val ik = qh.asRefNode(i1)
          var zi6: TypeArg? = if (ik != null) qh.refLowerType(ik) else null
          if (ik != null && zi6 != null) {
            if (qh.isMarkedNullable(i1)) {
              zi6 = qh.makeNullable(zi6)
            } else if (qh.isDefinitelyNotNull(i1)) {
              zi6 = qh.makeDefinitelyNotNull(zi6)
            }
            if (isSubtypeOf(this, ig, i, zi6)) {
              return@check true
            }
          }

          val lg = qh.nodeConstructor(i1)
          // For an intersection supertype, the subtype must be a subtype of every component.
          if (qh.isIntersection(lg)) {
            qh.isMarkedNullable(i1)
            return@check qh.supertypes(lg).all { isSubtypeOf(SUBTYPE_VARIANCE, ig, i, it) }
          }

          val lg1 = qh.nodeConstructor(i)
          // From here on, only a captured subtype, or an intersection whose components are all
          // captured, can still be decided quickly; anything else returns null.
          if (i !is TypeRefNode) {
            if (!qh.isIntersection(lg1)) {
              return@check null
            }
            if (!qh.supertypes(lg1).all { it is TypeRefNode }) {
              return@check null
            }
          }

          // A subtype that appears as an argument of the supertype, at any depth, decides true
          // when the parameter found depends on the supertype's constructor; otherwise the case
          // stays undecided.
          val fh = findParameterReference(qh, i1, i)
          if (fh != null && qh.dependsOn(fh, qh.nodeConstructor(i1))) true else null
        } else if (ig.lenientErrors) {
          // At least one side is an error type here. A lenient state accepts. A nullable subtype
          // against a non-nullable supertype is rejected. Otherwise, any non-error side is made
          // error-compatible and the pair is compared.
          true
        } else if (qh.isMarkedNullable(i) && !qh.isMarkedNullable(i1)) {
          false
        } else {
          if (!qh.isErrorNode(i)) {
            i = qh.asErrorCompatible(i)
          }
          if (!qh.isErrorNode(i1)) {
            i1 = qh.asErrorCompatible(i1)
          }
          CoroutineUtils.compareErrors(qh, i, i1)
        }
      }

      if (quick != null) {
        return quick
      }

      // The full check takes fresh bounds of the prepared types, not the ones the quick check may
      // have replaced.
      val i2 = qh.lowerBound(zi4)
      val i3 = qh.upperBound(zi5)
      val stop = SkipPolicies.STOP
      val expand = SkipPolicies.EXPAND
      val c5 = ig.context

      // Nullability: a nullable subtype can only fit when some supertype reaches the super constructor.
      if (!c5.isMarkedNullable(i3) && !c5.isDynamic(i2) && !c5.isDefinitelyNotNull(i2) &&
        !(i2 is TypeRefNode && c5.isSubtypingCapture(i2)) &&
        !SharedUtils.isReachableWithPolicy(ig, i2, expand)
      ) {
        // A definitely-not-null supertype, one reachable under the upper-expansion policy, or a
        // class-node subtype cannot accept the subtype that failed the reachability check above.
        if (c5.isDefinitelyNotNull(i3) || SharedUtils.isReachableWithPolicy(ig, i3, SkipPolicies.EXPAND_UPPER) ||
          c5.isClassNode(i2)
        ) {
          return false
        }
        val lg = c5.nodeConstructor(i3)
        // Searches the subtype's supertypes, skipping nullable nodes, until one reaches the super
        // constructor; an empty queue means false. ig.clear() runs on both exits, so the shared
        // queue and visited set start empty for the next search.
        if (!SharedUtils.reachesConstructor(ig, i2, lg)) {
          ig.initialize()
          val queue = ig.queue
          val visited = ig.visited
          queue.push(i2)
          search@ while (true) {
            if (queue.isEmpty()) {
              ig.clear()
              return false
            }
            val current = queue.pop()
            if (visited.add(current)) {
              val policy = if (c5.isMarkedNullable(current)) stop else expand
              if (policy == stop) {
                continue
              }
              for (supertype in c5.supertypes(c5.nodeConstructor(current))) {
                val next = policy.toNode(ig, supertype)
                if (SharedUtils.reachesConstructor(ig, next, lg)) {
                  ig.clear()
                  break@search
                }
                queue.add(next)
              }
            }
          }
        }
      }

      val literalResult: Boolean? = run literal@{
        // Literal types: two literal or captured-literal sides match. A literal subtype matches
        // when one of its possible types has the super constructor. A literal supertype matches
        // when an intersection subtype has a literal supertype, or when the subtype fits one of
        // the literal's possible types.
        if (qh.isLiteralType(i2) || qh.isLiteralType(i3)) {
          if (isLiteralOrCapturedLiteral(qh, i2) && isLiteralOrCapturedLiteral(qh, i3)) {
            true
          } else if (qh.isLiteralType(i2)) {
            if (anyPossibleTypeMatches(qh, ig, i2, i3, false)) true else null
          } else if (qh.isLiteralType(i3)) {
            val lg = qh.nodeConstructor(i2)
            if (lg is ArrayCon) {
              val hasLiteralSupertype = qh.supertypes(lg).any {
                val node = qh.asNode(it)
                node != null && qh.isLiteralType(node)
              }
              if (hasLiteralSupertype) {
                return@literal true
              }
            }
            if (anyPossibleTypeMatches(qh, ig, i3, i2, true)) true else null
          } else {
            null
          }
        } else {
          null
        }
      }

      if (literalResult != null) {
        return literalResult
      }

      val lg = qh.nodeConstructor(i3)
      // A shared constructor with no parameters decides true at once, as with String against
      // String.
      if (qh.sameConstructors(qh.nodeConstructor(i2), lg)) {
        if (qh.parameterCount(lg) == 0) {
          return true
        }
      }

      val lg1 = qh.nodeConstructor(i3)
      // An Any constructor on the super side accepts every subtype that has reached this point,
      // since nullability was settled above.
      if (qh.isAnyConstructor(lg1)) {
        return true
      }

      // Candidates are the supertypes of the subtype that carry the target constructor. The
      // filtered search is used for class subtypes and for class or open targets; the unfiltered
      // search is used otherwise.
      val candidates: List<TypeNode> = if (c5.isClassNode(i2)) {
        filteredSupertypesWithConstructor(ig, c5, i2, lg)
      } else if (!c5.isClassConstructor(lg) && !c5.isOpenConstructor(lg)) {
        collectSupertypesWithConstructor(ig, c5, i2, lg)
      } else {
        // For a class or open target and a non-class subtype, the nearest class nodes above the
        // subtype are gathered first, and candidates are then collected from each of them.
        val classNodes = SmallList<TypeNode>()
        ig.initialize()
        val queue = ig.queue
        val visited = ig.visited
        queue.push(i2)
        while (!queue.isEmpty()) {
          val current = queue.pop()
          if (visited.add(current)) {
            val policy = if (c5.isClassNode(current)) {
              classNodes.add(current)
              stop
            } else {
              expand
            }
            if (policy == stop) {
              continue
            }
            for (supertype in c5.supertypes(c5.nodeConstructor(current))) {
              queue.add(policy.toNode(ig, supertype))
            }
          }
        }
        ig.clear()
        val collected = ArrayList<TypeNode>()
        for (node in classNodes) {
          collected.addAll(filteredSupertypesWithConstructor(ig, c5, node, lg))
        }
        collected
      }

      // Each candidate is prepared again. When preparation yields no rigid node, the original
      // candidate is kept.
      val prepared = candidates.map { node ->
        val preparedType = ig.preparer.prepare(node)
        qh.asNode(preparedType) ?: node
      }

      when (prepared.size) {
        // With no candidate, a class subtype succeeds only when it is Nothing. Otherwise the
        // subtype, or any supertype met while expanding non-class nodes, must have the Nothing
        // constructor.
        0 -> {
          val lg2 = qh.nodeConstructor(i2)
          if (qh.isClassConstructor(lg2)) {
            return qh.isNothingConstructor(lg2)
          }
          val lg3 = qh.nodeConstructor(i2)
          if (qh.isNothingConstructor(lg3)) {
            return true
          }
          ig.initialize()
          val queue = ig.queue
          val visited = ig.visited
          queue.push(i2)
          while (!queue.isEmpty()) {
            val current = queue.pop()
            if (visited.add(current)) {
              val policy = if (qh.isClassNode(current)) stop else expand
              if (policy == stop) {
                continue
              }
              for (supertype in c5.supertypes(c5.nodeConstructor(current))) {
                val next = policy.toNode(ig, supertype)
                if (qh.isNothingConstructor(qh.nodeConstructor(next))) {
                  ig.clear()
                  return true
                }
                queue.add(next)
              }
            }
          }
          ig.clear()
          return false
        }

        // A single candidate is decided entirely by comparing its arguments with the supertype's.
        1 -> return argumentsMatch(ig, qh, qh.argumentList(prepared.first()), i3)

        else -> {
          // Merge the candidates' arguments when every parameter is covariant.
          val pw1 = ArgList(qh.parameterCount(lg))
          // For example, candidates List<A> and List<B> with an out parameter give the merged
          // argument A & B, which is then compared with the supertype's argument.
          val count = qh.parameterCount(lg)
          var i5 = 0
          val merged: Boolean
          while (true) {
            if (i5 >= count) {
              merged = argumentsMatch(ig, qh, pw1, i3)
              break
            }
            // Any parameter that is not out stops the merge, and each candidate is then tried on
            // its own.
            if (qh.parameterVariance(qh.parameterAt(lg, i5)) != Variance.OUT) {
              merged = false
              break
            }
            val argumentTypes = prepared.map { node ->
              val argument = qh.argumentOrNull(node, i5)?.takeIf { qh.varianceOf(it) == Variance.INV }
              argument?.let { qh.typeOf(it) }
                ?: throw IllegalStateException(
                  "Incorrect type: " + node + ", subType: " + i2 + ", superType: " + i3,
                )
            }
            pw1.add(qh.asArgument(qh.intersect(argumentTypes)))
            i5++
          }
          if (merged) {
            return true
          }
          // The fallback accepts when any single candidate's arguments match.
          return prepared.any { argumentsMatch(ig, qh, qh.argumentList(it), i3) }
        }
      }
    }

    @Throws(
      ClassNotFoundException::class,
      IllegalAccessException::class,
      InstantiationException::class,
      NoSuchMethodException::class,
      InvocationTargetException::class,
    )
    /**
     * Builds a worker by class name through reflection. The class must extend ListenableWorker and
     * have a constructor taking (Context, WorkerParameters).
     */
    fun createWorker(context: Context, s: String, parameters: WorkerParameters): WorkerInstance {
      val c3 = try {
        Class.forName(s)
          .asSubclass(WorkerInstance::class.java)
      } catch (throwable: Throwable) {
        WorkLogger.get().error(WorkerTags.TAG, "Invalid class: $s", throwable)
        throw throwable
      }

      val worker = try {
        c3.getDeclaredConstructor(Context::class.java, WorkerParameters::class.java)
          .newInstance(context, parameters)
      } catch (throwable: Throwable) {
        WorkLogger.get().error(WorkerTags.TAG, "Could not instantiate $s", throwable)
        throw throwable
      }

      // An instance already marked as used is rejected, so every call must produce a fresh worker.
      if (worker.used) {
        val s1 =
          "WorkerFactory (${this.javaClass.name}) returned an instance of a ListenableWorker ($s) which has already been invoked. createWorker() must always return a new instance of a ListenableWorker."
        throw IllegalStateException(s1)
      }
      return worker
    }

    /** Installs a scroll listener that snaps a paginated page back onto the column grid. */
    suspend fun installSettleSnap(fragment: EpubNavigatorFragment) {
      // The window flag means repeated calls install the listener only once per page. Each scroll
      // event restarts a 120 ms timer, so snapping happens after scrolling stops. For example,
      // scrollLeft 1085 with a width of 400 rounds to 1200; offsets within 1 pixel of the grid are
      // left alone.
      fragment.evaluateJavascript(
        "(function(){\n  if(window.__tortemexSettleSnapInstalled) return;\n  window.__tortemexSettleSnapInstalled=true;\n  var t=null;\n  function settle(){\n    var se=document.scrollingElement||document.documentElement; if(!se) return;\n    if(se.scrollHeight > window.innerHeight + 4) return; // vertical/scroll mode \u2192 no column grid\n    var iw=window.innerWidth; if(!(iw>0)) return;\n    var cur=se.scrollLeft, nearest=Math.round(cur/iw)*iw;\n    if(Math.abs(cur-nearest) > 1) se.scrollLeft=nearest;\n  }\n  window.addEventListener('scroll', function(){\n    if(t) clearTimeout(t);\n    t=setTimeout(settle, 120);\n  }, true);\n})()",
      )
    }

    /** Whether a paginated page shows its last column. */
    suspend fun isAtLastColumn(fragment: EpubNavigatorFragment): Boolean {
      // Gives false when the content is not more than 4 px wider than the viewport. Gives true
      // within 4 px of the right end: scrollWidth 2000, width 400 and scrollLeft 1600 give 2000 ≥
      // 1996.
      val str =
        "(function(){var se=document.scrollingElement;if(!se)return 'false';var iw=window.innerWidth;if(!(iw>0))return 'false';if(!(se.scrollWidth > iw + 4))return 'false';return (se.scrollLeft + iw >= se.scrollWidth - 4)?'true':'false';})()"

      // The returned string may carry surrounding quotes, which are stripped before the
      // comparison. A null result, or anything other than "true", gives false.
      val n: String? = fragment.evaluateJavascript(str)
      return n?.trim('"') == "true"
    }

    /** Cumulative width fractions of the columns the text [s] spans, or an empty list. */
    suspend fun columnFractions(fragment: EpubNavigatorFragment, s: String): Serializable {
      // The measuring prefix returns early with "off" or "scroll". Otherwise the suffix turns the
      // per-column widths into running fractions of the total, e.g. widths 300 and 100 give [0.75,
      // 1.0].
      val s1 = (
        "\n        (function(){\n        " + columnRangeScript(s) +
          "\n          var cum=0, fr=[];\n          for(var j=0;j<order.length;j++){ cum+=wmap[order[j]]; fr.push(cum/total); }\n          return JSON.stringify(fr);\n        })()\n        "
        ).trimIndent()
      val n: String? = fragment.evaluateJavascript(s1)

      var fractions: Serializable = emptyList<Double>() as Serializable
      val s3 = n?.trim('"')?.trim()
      // "off", "scroll", null and any answer that isn't an array keep the empty list, and so does
      // a JSON parse failure.
      if (s3 != null && s3 != "off" && s3 != "scroll" && s3.startsWith("[")) {
        val parsed = runCatching {
          val array = JSONArray(s3)
          val length = array.length()
          val list = ArrayList<Double>(length)
          for (i in 0 until length) {
            list.add(array.getDouble(i))
          }
          list
        }
        parsed.getOrNull()?.let { fractions = it }
      }
      return fractions
    }

    /** Picks the newest position among the sources and pushes it to every source that is behind. */
    suspend fun syncFromSources(n: EpubPosition, list: ArrayList<*>): SyncSummary {
      // Each result pairs a SyncSource (first) with its PointHolder (second), which may be null.
      val results: List<ResultPair> = SharedUtils.inScope(ResultCollector(list, null))

      // The local position is the baseline. A source replaces it only with a strictly newer
      // updatedAt, so the local position wins a tie. For example, local 100 with sources at 150
      // and 120 picks the source at 150.
      var latest: PositionState = n.state
      var latestTime = n.updatedAt
      for (result in results) {
        val point = result.second as PointHolder?
        if (point != null) {
          val b = point.updatedAt
          if (b > latestTime) {
            latest = point.state
            latestTime = b
          }
        }
      }

      // changed is null when the newest state equals the local one, so callers can tell whether
      // they need to move.
      val changed: PositionState? = if (latest != n.state) latest else null
      val updated = LinkedHashSet<Any?>()
      var newest = latestTime

      for (result in results) {
        val source = result.first as SyncSource
        val point = result.second as PointHolder?
        if (point != null && point.updatedAt < latestTime) {
          val pushed: Long? = source.push(latest)
          if (pushed != null) {
            updated.add(source.id)
            if (pushed > newest) {
              newest = pushed
            }
          }
        }
      }

      return SyncSummary(changed, updated, newest)
    }

    /** Scrolls to column [i] of the columns the text [s] spans. */
    suspend fun scrollToColumn(fragment: EpubNavigatorFragment, s: String, i: Int) {
      // [i] is clamped into the measured columns, so 5 with three columns goes to the last column
      // and −1 to the first. When the prefix returns "off" or "scroll", nothing scrolls.
      val s1 = (
        "\n        (function(){\n        " + columnRangeScript(s) + "\n          var idx=" + i +
          "; if(idx<0) idx=0; if(idx>order.length-1) idx=order.length-1;\n          se.scrollLeft=order[idx];\n          return \"on\";\n        })()\n        "
        ).trimIndent()
      fragment.evaluateJavascript(s1)
    }

    /** Brings the element with id [s] into view; true when the page moved. */
    suspend fun scrollToFragment(fragment: EpubNavigatorFragment, s: String): Boolean {
      // The id is JSON-quoted, so it forms a valid JavaScript string literal. In vertical mode a
      // fully visible element gives 'same'; otherwise its top is placed 8 px below the viewport
      // top. In paginated mode the page floors to the element's column: left 250 with scrollLeft
      // 800 and width 400 gives 1050, then 800, then 'same'.
      val text = "(function(){var el=document.getElementById(" + JSONObject.quote(s) +
        ");if(!el)return 'absent';var se=document.scrollingElement||document.documentElement;var r=el.getBoundingClientRect();if(se.scrollHeight > window.innerHeight + 4){if(r.top>=0 && r.bottom<=window.innerHeight)return 'same';var beforeTop=se.scrollTop;se.scrollTop=Math.max(0, r.top + se.scrollTop - 8);return (Math.abs(se.scrollTop-beforeTop)>1)?'moved':'same';}var iw=window.innerWidth;var before=se.scrollLeft;var abs=r.left+se.scrollLeft;var target=Math.floor(abs/iw)*iw;se.scrollLeft=target;return (Math.abs(target-before)>1)?'moved':'same';})()"

      val n: String? = fragment.evaluateJavascript(text)
      // Only "moved" returns true; "absent", "same" and null give false.
      return n?.trim('"') == "moved"
    }

    /** Keeps snapping to the end of the page until the layout settles. */
    suspend fun snapToEnd(fragment: EpubNavigatorFragment) {
      // Each call bumps the generation counter it shares with snapScript, so an older loop of
      // either kind stops on its next frame. It snaps every animation frame until width and height
      // have held for three frames after at least two frames, or once more than 72 frames are
      // counted. Paginated mode goes to the last whole column, e.g. scrollWidth 2000 and width 400
      // give 1600; vertical mode goes to the bottom.
      fragment.evaluateJavascript(
        "(function(){var se=document.scrollingElement;if(!se)return;var gen=(window.__tortemexSnapGen=(window.__tortemexSnapGen||0)+1);var lastW=-1,lastH=-1,stable=0,frames=0;function snap(){var iw=window.innerWidth;if(!(iw>0))return;if(se.scrollWidth > iw + 4){se.scrollLeft=Math.max(0,Math.floor((se.scrollWidth - iw)/iw)*iw);}else if(se.scrollHeight > window.innerHeight + 4){se.scrollTop=Math.max(0,se.scrollHeight - window.innerHeight);}}function tick(){if(gen!==window.__tortemexSnapGen)return;var w=se.scrollWidth,h=se.scrollHeight;if(w===lastW&&h===lastH)stable++;else{stable=0;lastW=w;lastH=h;}snap();if((stable>=3&&frames>=2)||frames++>72){snap();return;}requestAnimationFrame(tick);}tick();})()",
      )
    }

    /** Scrolls the narrated sentence [s] into view; returns the script's "on"/"off" answer. */
    suspend fun followSentence(fragment: EpubNavigatorFragment, s: String): String? {
      // The sentence and the page text are normalised the same way, so typographic quotes and
      // dashes don't block a match. bn and bo map each normalised character back to its text node
      // and offset, so the first match becomes a one-character range. In vertical mode, with
      // height 800 the band is 200; a centre at 650 lies beyond 600, so the page scrolls by 250.
      val s1 = (
        "\n        (function(){\n          function isWs(c){return c===32||c===9||c===10||c===13||c===12||c===160;}\n          function canon(ch){var c=ch.charCodeAt(0);\n            if(c===0x2018||c===0x2019||c===0x201A||c===0x2032||c===0x60||c===0xB4) return \"'\";\n            if(c===0x201C||c===0x201D||c===0x201E||c===0x2033) return '\"';\n            if(c===0x2013||c===0x2014||c===0x2212) return '-';\n            return ch;}\n          var raw=" +
          JSONObject.quote(s) +
          ";\n          var needle=\"\", sp=false;\n          for(var a=0;a<raw.length;a++){\n            if(isWs(raw.charCodeAt(a))){ if(!sp && needle.length){ needle+=\" \"; sp=true; } continue; }\n            sp=false; needle+=canon(raw[a]);\n          }\n          needle=needle.replace(/ \$/,\"\");\n          if(!needle) return \"off\";\n          var w=document.createTreeWalker(document.body, NodeFilter.SHOW_TEXT, null, false), n;\n          var buf=\"\", bn=[], bo=[], bsp=false;\n          while(n=w.nextNode()){\n            var v=n.nodeValue;\n            for(var j=0;j<v.length;j++){\n              if(isWs(v.charCodeAt(j))){ if(bsp) continue; buf+=\" \"; bsp=true; bn.push(n); bo.push(j); continue; }\n              bsp=false; buf+=canon(v[j]); bn.push(n); bo.push(j);\n            }\n          }\n          var pos=buf.indexOf(needle);\n          if(pos<0) return \"off\";\n          var node=bn[pos], off=bo[pos];\n          var g=document.createRange(); g.setStart(node,off); g.setEnd(node, Math.min(node.nodeValue.length, off+1));\n          var r=g.getBoundingClientRect();\n          if(!r) return \"off\";\n          var se=document.scrollingElement||document.documentElement;\n          if(se && se.scrollHeight > window.innerHeight + 4){\n            // KEEP-VISIBLE follow, not re-centre-every-sentence. Only scroll when the narrated sentence\n            // has drifted OUT of a central comfort band (the middle half of the viewport), then recentre\n            // it. Two adjacent sentences both inside the band \u2014 which is what a small audio-position\n            // jitter that flaps the active sentence back and forth across a clip boundary produces \u2014\n            // move the page by nothing, so it no longer jiggles a line up-and-down on each change. This\n            // mirrors the deliberate keep-visible policy paginated mode already uses to avoid the same\n            // jitter. Forward reading still scrolls (in calm half-viewport steps) as the sentence nears\n            // an edge, and an off-screen sentence (e.g. after a seek) still recentres.\n            var h=window.innerHeight, mid=(r.top+r.bottom)/2, band=h*0.25;\n            if(mid < band || mid > h - band) window.scrollBy(0, Math.round(mid - h/2));\n            return \"on\";\n          }\n          var iw=window.innerWidth;\n          // Follow the narrated sentence's COLUMN on every sentence change, SYMMETRICALLY: floor scrollLeft to\n          // the column that contains the sentence's start. One rule, the same in both directions:\n          //  - a NO-OP when that column is already the page on screen (consecutive same-page sentences don't\n          //    jitter the page),\n          //  - a DRIFT-CORRECTION when the page is the right column but resting off-grid (the \"shifted left,\n          //    sliver of the next page showing\" readaloud bug \u2014 flooring to the column lands flush on the grid),\n          //  - a real PAGE MOVE, forward OR back, when narration has moved to another column \u2014 so the view\n          //    always returns to the highlight when it changes, identically whichever way the reader had paged.\n          // The player floats over the page and never reflows it, so opening it doesn't move the\n          // narrated column. Scroll mode keeps centring (handled above).\n          var absX=r.left + se.scrollLeft;\n          se.scrollLeft=Math.floor(absX / iw) * iw;\n          return \"on\";\n        })()\n        "
        ).trimIndent()

      val n: String? = fragment.evaluateJavascript(s1)
      // Returns the script's "on" or "off" with its quotes stripped, or null when no result came
      // back.
      return n?.trim('"')
    }

    suspend fun goToLink(fragment: EpubNavigatorFragment, link: Link) {
      // After navigating, the snap script aligns the page to the column of the href's fragment
      // element. With no fragment, the true flag sends the page to the first column.
      fragment.go(link)
      val s = snapScript(fragmentIdOf(link.href.toString()), true)
      fragment.evaluateJavascript(s)
    }

    suspend fun goToLocator(fragment: EpubNavigatorFragment, locator: Locator) {
      fragment.go(locator)
      // A locator passes false, so an href without a fragment keeps the current position, rounded
      // to the nearest column, instead of jumping to column 0.
      val s = snapScript(fragmentIdOf(locator.href.toString()), false)
      fragment.evaluateJavascript(s)
    }

    companion object {
      /** compose-ui's LocalView (ScreenLambda2's lazy host keeps its prefetch scheduler on the view). */
      @JvmField
      val localView = androidx.compose.ui.platform.LocalView

      @JvmField
      var sharedCache: CacheHolder? = null

      /**
       * The subtype checks in this class all run checkSubtype on this instance.
       */
      @JvmField
      val SUBTYPE_VARIANCE = CompositionLocals(1)

      @JvmField
      val SUPERTYPE_VARIANCE = CompositionLocals(2)

      /**
       * BiasAlignment takes (horizontal, vertical) biases from −1 to 1: −1 is start/top, 0 is the
       * centre, 1 is end/bottom.
       */
      @JvmField
      val TOP_LEFT = CompositionKey(-1f, -1f)

      @JvmField
      val TOP_CENTER = CompositionKey(0f, -1f)

      @JvmField
      val TOP_RIGHT = CompositionKey(1f, -1f)

      @JvmField
      val CENTER_LEFT = CompositionKey(-1f, 0f)

      @JvmField
      val CENTER = CompositionKey(0f, 0f)

      @JvmField
      val CENTER_RIGHT = CompositionKey(1f, 0f)

      @JvmField
      val BOTTOM_LEFT = CompositionKey(-1f, 1f)

      @JvmField
      val BOTTOM_CENTER = CompositionKey(0f, 1f)

      @JvmField
      val BOTTOM_RIGHT = CompositionKey(1f, 1f)

      /**
       * Single-axis biases on the same −1 to 1 scale.
       */
      @JvmField
      val HORIZONTAL_START = HorizontalAlignment(-1f)

      @JvmField
      val HORIZONTAL_MIDDLE = HorizontalAlignment(0f)

      @JvmField
      val HORIZONTAL_END = HorizontalAlignment(1f)

      @JvmField
      val VERTICAL_START = VerticalAlignment(-1f)

      @JvmField
      val VERTICAL_MIDDLE = VerticalAlignment(0f)

      @JvmField
      val VERTICAL_END = VerticalAlignment(1f)

      /** Alignment.TopStart, a Box's default alignment (the player screen's seek bar and skip icon). */
      @JvmField
      val TOP_START: androidx.compose.ui.Alignment = androidx.compose.ui.Alignment.TopStart

      /** Alignment.Top, a Row's vertical alignment. */
      @JvmField
      val TOP: androidx.compose.ui.Alignment.Vertical = androidx.compose.ui.Alignment.Top

      /** Alignment.CenterHorizontally, a Column's horizontal alignment. */
      @JvmField
      val CENTER_HORIZONTALLY: unnamed.HorizontalAlignment =
        unnamed.HorizontalAlignment(androidx.compose.ui.Alignment.CenterHorizontally)

      /** Alignment.CenterVertically, a Row's vertical alignment. */
      @JvmField
      val CENTER_VERTICALLY: unnamed.VerticalAlignment =
        unnamed.VerticalAlignment(androidx.compose.ui.Alignment.CenterVertically)

      /** kotlin-reflect's Annotations.EMPTY: a declaration without annotations. */
      @JvmField
      val EMPTY_ANNOTATIONS: AnnotationSet = AnnotationSet.EMPTY

      /** The key of a coroutine context's exception handler (CoroutineExceptionHandler.Key). */
      @JvmField
      val EXCEPTION_HANDLER_KEY: kotlin.coroutines.CoroutineContext.Key<kotlinx.coroutines.CoroutineExceptionHandler> =
        kotlinx.coroutines.CoroutineExceptionHandler.Key

      @JvmField
      val DEFAULT_HOLDER = DefaultHolder()

      /**
       * Only modes 7 and 8 have their own branches in computeBounds; instances with other modes,
       * such as this one, take the reflection branch there.
       */
      @JvmField
      val MODE_5 = CompositionLocals(5)

      @JvmField
      val MODE_6 = CompositionLocals(6)

      /** Bounds from the default display, extended by the navigation bar. */
      @JvmField
      val DISPLAY_BOUNDS = CompositionLocals(7)

      /** Bounds from the window configuration, trimmed by the display cutout. */
      @JvmField
      val WINDOW_BOUNDS = CompositionLocals(8)

      @JvmField
      val MODE_9 = CompositionLocals(9)

      @JvmField
      val MODE_10 = CompositionLocals(10)

      @JvmField
      val MODE_HOLDER = ModeHolder(25)

      @JvmField
      val MODE_12 = CompositionLocals(12)

      @JvmField
      val MODE_13 = CompositionLocals(13)

      @JvmField
      val MODE_14 = CompositionLocals(14)

      @JvmField
      val MODE_15 = CompositionLocals(15)

      @JvmField
      val FLAG_HOLDER_1 = FlagHolder(1)

      @JvmField
      val FLAG_HOLDER_2 = FlagHolder(2)

      @JvmField
      val MODE_18 = CompositionLocals(18)

      @JvmField
      val MODE_19 = CompositionLocals(19)

      @JvmField
      val MODE_20 = CompositionLocals(20)

      @JvmField
      val MODE_21 = CompositionLocals(21)

      @JvmField
      val MODE_22 = CompositionLocals(22)

      @JvmField
      val MODE_23 = CompositionLocals(23)

      @JvmField
      val MODE_24 = CompositionLocals(24)

      @JvmField
      val MODE_25 = CompositionLocals(25)

      @JvmField
      val MODE_26 = CompositionLocals(26)

      @JvmField
      val MODE_27 = CompositionLocals(27)

      @JvmField
      val MODE_28 = CompositionLocals(28)

      @JvmField
      val MODE_29 = CompositionLocals(29)

      @JvmStatic
      fun isPlainDenotable(qh: TypeContext, zi: TypeArg): Boolean {
        val lg: TypeCon = qh.typeConstructor(zi)
        if (qh.isDenotable(lg)) {
          qh.validateType(zi)
          if (!qh.isFlexibleType(zi) && !qh.isDynamic(zi) && !qh.isUncertainType(zi)) {
            return true
          }
        }
        return false
      }

      /** Compares the arguments of [dg] with those of [i], which share one constructor. */
      @JvmStatic
      fun argumentsMatch(
        ig: SubtypeState,
        qh: TypeContext,
        dg: ParamList,
        i: TypeNode,
      ): Boolean {
        // The list size must equal both the constructor's parameter count and the supertype's
        // argument count; any mismatch fails at once.
        val lg = qh.nodeConstructor(i)
        val size1 = qh.listSize(dg)
        val i1 = qh.parameterCount(lg)
        if (size1 != i1 || size1 != qh.argumentCount(i)) {
          return false
        }

        for (i2 in 0 until i1) {
          val eg = qh.argumentAt(i, i2)
          // A supertype argument whose type is null puts no condition on that position and is
          // skipped.
          val zi = qh.typeOf(eg) ?: continue
          val eg1 = qh.listArgumentAt(dg, i2)
          qh.varianceOf(eg1)
          val zi1 = qh.typeOf(eg1)!!

          // The effective variance is worked out here. An invariant parameter takes the argument's
          // projection. A projection that differs from a declared in or out variance is a
          // conflict, decided by ig.lenientErrors. For example, an out parameter with an in
          // projection conflicts.
          var uh1: Variance? = qh.parameterVariance(qh.parameterAt(lg, i2))
          val uh2 = qh.varianceOf(eg)
          val uh3 = Variance.INV
          if (uh1 == uh3) {
            uh1 = uh2
          } else if (uh2 != uh3 && uh1 != uh2) {
            uh1 = null
          }
          if (uh1 == null) {
            return ig.lenientErrors
          }

          if (uh1 == uh3) {
            inspectCapturedPair(qh, zi1, zi)
            inspectCapturedPair(qh, zi, zi1)
          }
          val f = ig.depth
          // Nesting beyond 100 levels aborts with an error naming one argument. The depth is
          // raised before each nested check and lowered after it.
          if (f > 100) {
            error("Arguments depth is too high. Some related argument: $zi1")
          }

          ig.depth = f + 1
          val flag = when (uh1) {
            // For IN, the supertype's argument must be a subtype of the candidate's; OUT is the
            // reverse; INV requires equal types.
            Variance.IN -> isSubtypeOf(SUBTYPE_VARIANCE, ig, zi, zi1)
            Variance.OUT -> isSubtypeOf(SUBTYPE_VARIANCE, ig, zi1, zi)
            Variance.INV -> equalTypes(ig, zi1, zi)
          }
          ig.depth = ig.depth - 1

          if (!flag) {
            return false
          }
        }

        return true
      }

      @JvmStatic
      fun isSubtypeOf(xq: CompositionLocals, ig: SubtypeState, zi: TypeArg, zi1: TypeArg): Boolean {
        // Identical references match at once, and a failing precheck on the state rejects.
        // Otherwise the full check runs with the state's own context.
        if (zi === zi1) {
          return true
        }
        if (!ig.precheck(zi, zi1)) {
          return false
        }
        val c2 = ig.context
        return SUBTYPE_VARIANCE.checkSubtype(ig, c2, zi, zi1)
      }

      @JvmStatic
      fun inspectCapturedPair(qh: TypeContext, zi: TypeArg, zi1: TypeArg) {
        val i = qh.asNode(zi)
        if (i is TypeRefNode) {
          if (!qh.isNotNullRef(i)) {
            val hk = qh.refConstructor(i)
            val eg = qh.projectionOf(hk)
            if (qh.isStar(eg) && qh.statusOf(i) == Subtyping.FOR_SUBTYPING) {
              qh.typeConstructor(zi1)
            }
          }
        }
      }

      /** Script prefix that locates the text [s] and measures the columns it spans. */
      @JvmStatic
      fun columnRangeScript(s: String): String {
        // The script is spliced into an enclosing function: it uses return and leaves se, order,
        // wmap and total defined for the caller's code. It finds the first text node containing
        // the first 12 characters, then extends across the following nodes for the full length.
        // Rects are grouped by floor((left+scrollLeft)/iw)*iw, so left 50, scrollLeft 800 and
        // width 400 give 800.
        return (
          "\n          var full=" + JSONObject.quote(s.trim()) +
            "; if(!full) return \"off\";\n          var key=full.slice(0,12);\n          var w=document.createTreeWalker(document.body, NodeFilter.SHOW_TEXT, null, false), n, sn=null, so=0;\n          while(n=w.nextNode()){ var i=n.nodeValue.indexOf(key); if(i>=0){ sn=n; so=i; break; } }\n          if(!sn) return \"off\";\n          var se=document.scrollingElement||document.documentElement;\n          if(se && se.scrollHeight > window.innerHeight + 4) return \"scroll\";\n          var iw=window.innerWidth; if(!(iw>0)) return \"off\";\n          var rng=document.createRange(); rng.setStart(sn, so);\n          var endNode=sn, endOff=Math.min(sn.nodeValue.length, so + full.length), remaining=full.length - (endOff - so);\n          if(remaining > 0){\n            var w2=document.createTreeWalker(document.body, NodeFilter.SHOW_TEXT, null, false), m;\n            while(m=w2.nextNode()){ if(m===sn) break; }\n            var node;\n            while(remaining > 0 && (node=w2.nextNode())){\n              var len=node.nodeValue.length;\n              if(len >= remaining){ endNode=node; endOff=remaining; remaining=0; }\n              else { remaining-=len; endNode=node; endOff=len; }\n            }\n          }\n          rng.setEnd(endNode, endOff);\n          var rects=rng.getClientRects(), order=[], wmap={};\n          for(var k=0;k<rects.length;k++){\n            var rc=rects[k]; if(rc.width<=0 || rc.height<=0) continue;\n            var b=Math.floor((rc.left + se.scrollLeft) / iw) * iw;\n            if(!(b in wmap)){ wmap[b]=0; order.push(b); }\n            wmap[b]+=rc.width;\n          }\n          if(order.length===0) return \"off\";\n          order.sort(function(a,b){return a-b;});\n          var total=0; for(var j=0;j<order.length;j++) total+=wmap[order[j]];\n          if(!(total>0)) return \"off\";\n        "
          ).trimIndent()
      }

      /** URL-decoded fragment after '#' in [s], or null when there is none. */
      @JvmStatic
      fun fragmentIdOf(s: String): String? {
        // For example, "ch1.xhtml#sec%202" gives "sec 2". No '#', or nothing after it, gives null;
        // a malformed escape returns the raw fragment.
        val fragment = s.substringAfter('#', "")
        if (fragment.length == 0) {
          return null
        }
        return runCatching { URLDecoder.decode(fragment, "UTF-8") }.getOrDefault(fragment)
      }

      @JvmStatic
      fun effectiveSource(ci: ClassifierType): SourceInfo? {
        // Follows the single overridden declaration while the current one is a callable member of
        // kind 2. Zero or several overrides give null; otherwise the result is the source of the
        // declaration where the walk stops.
        var current: ClassifierType = ci
        while (current is ListType) {
          if (current.kind() != 2) {
            break
          }
          current = current.overridden().singleOrNull() as ListType? ?: return null
        }
        return current.source()
      }

      /** Script that keeps snapping to the column of element [s] (or the grid) until layout settles. */
      @JvmStatic
      fun snapScript(s: String?, z: Boolean): String {
        // A null or empty id becomes JavaScript null. With an id, each frame floors to that
        // element's column, or rounds to the nearest column when the element is missing. Without
        // an id, z chooses between column 0 and rounding. The loop ends like snapToEnd's but
        // watches only the width.
        return "(function(){var id=" + (if (s != null && s.length != 0) JSONObject.quote(s) else "null") +
          ";var se=document.scrollingElement;var gen=(window.__tortemexSnapGen=(window.__tortemexSnapGen||0)+1);var lastW=-1,stable=0,frames=0;function snap(){var iw=window.innerWidth;if(id){var el=document.getElementById(id);if(el){se.scrollLeft=Math.floor((el.getBoundingClientRect().left+se.scrollLeft)/iw)*iw;}else{se.scrollLeft=Math.round(se.scrollLeft/iw)*iw;}}else{" +
          (if (z) "se.scrollLeft=0;" else "se.scrollLeft=Math.round(se.scrollLeft/iw)*iw;") +
          "}}function tick(){if(gen!==window.__tortemexSnapGen)return;var w=se.scrollWidth;if(w===lastW)stable++;else{stable=0;lastW=w;}snap();if((stable>=3&&frames>=2)||frames++>72){snap();return;}requestAnimationFrame(tick);}tick();})()"
      }

      @JvmStatic
      fun isLiteralOrCapturedLiteral(qh: TypeContext, i: TypeNode): Boolean {
        // A captured node also counts when its projection's type has a literal upper bound.
        if (qh.isLiteralType(i)) {
          return true
        }
        if (i is TypeRefNode) {
          val eg = qh.projectionOf(qh.refConstructor(i))
          val zi = qh.typeOf(eg)
          if (zi != null && qh.isLiteralType(qh.upperBound(zi))) {
            return true
          }
        }
        return false
      }

      @JvmStatic
      fun anyPossibleTypeMatches(
        qh: TypeContext,
        ig: SubtypeState,
        i: TypeNode,
        i1: TypeNode,
        z: Boolean,
      ): Boolean {
        // Matches when any possible type of [i] has [i1]'s constructor, or, with [z], when [i1] is
        // a subtype of that possible type.
        val iterable = qh.possibleTypes(i)
        return iterable.any {
          qh.typeConstructor(it) == qh.nodeConstructor(i1) ||
            (z && isSubtypeOf(SUBTYPE_VARIANCE, ig, i1, it))
        }
      }

      /** Returns the supertypes of [i] whose constructor is [lg]. */
      @JvmStatic
      fun collectSupertypesWithConstructor(
        ig: SubtypeState,
        qh: TypeContext,
        i: TypeNode,
        lg: TypeCon,
      ): List<TypeNode> {
        val stop = SkipPolicies.STOP
        qh.validateLookup(i, lg)

        // A target that is not a class constructor cannot be found above a class node, so that
        // case returns an empty list.
        if (qh.isClassConstructor(lg) || !qh.isClassNode(i)) {
          // For a final class target, only [i] itself is checked, with no walk through supertypes.
          if (!qh.isFinalClassConstructor(lg)) {
            val result = SmallList<TypeNode>()
            ig.initialize()
            val c1 = ig.context
            val queue = ig.queue
            val visited = ig.visited
            queue.push(i)

            while (!queue.isEmpty()) {
              val i1 = queue.pop()
              if (visited.add(i1)) {
                // Nodes are approximated before matching. A match is recorded and not expanded
                // further; nodes without arguments expand plainly, and other nodes use the
                // context's policy.
                val i2 = qh.approximatedNode(i1) ?: i1

                val policy = if (qh.sameConstructors(qh.nodeConstructor(i2), lg)) {
                  result.add(i2)
                  stop
                } else if (qh.argumentCount(i2) == 0) {
                  SkipPolicies.EXPAND
                } else {
                  c1.policyFor(i2)
                }

                if (policy == stop) {
                  continue
                }

                // Supertypes are taken from the unapproximated node's constructor, each mapped to
                // a node through the chosen policy.
                for (supertype in c1.supertypes(c1.nodeConstructor(i1))) {
                  queue.add(policy.toNode(ig, supertype))
                }
              }
            }

            // Clearing the state leaves the shared queue and visited set empty for the next
            // search.
            ig.clear()
            return result
          }
          if (qh.sameConstructors(qh.nodeConstructor(i), lg)) {
            val i1 = qh.approximatedNode(i)
            return listOf(i1 ?: i)
          }
        }
        return emptyList()
      }

      /** Like [collectSupertypesWithConstructor], preferring results without type variable arguments. */
      @JvmStatic
      fun filteredSupertypesWithConstructor(
        ig: SubtypeState,
        qh: TypeContext,
        i: TypeNode,
        lg: TypeCon,
      ): List<TypeNode> {
        val list = collectSupertypesWithConstructor(ig, qh, i, lg)
        // With two or more results, those having any type-variable argument are dropped, so
        // [List<T>, List<String>] becomes [List<String>]. If that would drop them all, the full
        // list is returned.
        if (list.size >= 2) {
          val filtered = ArrayList<TypeNode>()
          outer@ for (i1 in list) {
            val dg = qh.argumentList(i1)
            val count = qh.listSize(dg)
            for (i2 in 0 until count) {
              val eg = qh.listArgumentAt(dg, i2)
              val zi = qh.typeOf(eg)
              val variable = if (zi != null) qh.asTypeVariable(zi) else null
              if (variable != null) {
                continue@outer
              }
            }
            filtered.add(i1)
          }
          if (!filtered.isEmpty()) {
            return filtered
          }
        }
        return list
      }

      @JvmStatic
      fun arrayValueOf(list: List<Any?>, xi: TypeSystem?, mj: ArrayType): ArrayValue {
        val list1 = ArrayList<ConstantValue>()
        // Each element is converted with no module. A null element becomes a NullValue; elements
        // of unsupported types give null and are left out.
        for (next in list.toList()) {
          val u = constantValueOf(null, next)
          if (u != null) {
            list1.add(u)
          }
        }

        // With a module, the array type comes from its built-ins; without one, an ArrayFactory
        // with tag 10 and the element kind is used.
        return if (xi != null) {
          ArrayValueWithType(list1, xi.builtIns().arrayTypeOf(mj))
        } else {
          ArrayValue(list1, ArrayFactory(10, mj))
        }
      }

      @JvmStatic
      fun constantValueOf(yi: ModuleTypeSystem?, o: Any?): ConstantValue? {
        if (o is Byte) {
          return ByteValue(o)
        }
        if (o is Short) {
          return ShortValue(o)
        }
        if (o is Int) {
          return IntValue(o)
        }
        if (o is Long) {
          return LongLiteralExpression(o)
        }
        if (o is Char) {
          return CharValue(o)
        }
        if (o is Float) {
          return FloatValue(o)
        }
        if (o is Double) {
          return FloatValue(o)
        }
        if (o is Boolean) {
          return FloatValue(o)
        }
        if (o is String) {
          return StringValue(o)
        }
        if (o is ByteArray) {
          return arrayValueOf(o.toList(), yi, ArrayType.BYTE)
        }
        if (o is ShortArray) {
          return arrayValueOf(o.toList(), yi, ArrayType.SHORT)
        }
        if (o is IntArray) {
          return arrayValueOf(o.toList(), yi, ArrayType.INT)
        }
        if (o is LongArray) {
          return arrayValueOf(o.toList(), yi, ArrayType.LONG)
        }
        if (o is CharArray) {
          return arrayValueOf(o.toList(), yi, ArrayType.CHAR)
        }
        if (o is FloatArray) {
          return arrayValueOf(o.toList(), yi, ArrayType.FLOAT)
        }
        if (o is DoubleArray) {
          return arrayValueOf(o.toList(), yi, ArrayType.DOUBLE)
        }
        if (o is BooleanArray) {
          return arrayValueOf(o.toList(), yi, ArrayType.BOOLEAN)
        }
        return if (o == null) {
          NullValue(null)
        } else {
          null
        }
      }

      /** Checks whether two types are equal, as subtypes of each other where a quick check cannot decide. */
      @JvmStatic
      fun equalTypes(ig: SubtypeState, zi: TypeArg, zi1: TypeArg): Boolean {
        val d = ig.preparer
        val e = ig.refiner
        val c2 = ig.context
        // Identical references are equal. Two plain denotable types with different constructors
        // are unequal at once.
        if (zi === zi1) {
          return true
        }
        if (isPlainDenotable(c2, zi) && isPlainDenotable(c2, zi1)) {
          val zi2 = d.prepare(e.refine(zi))
          val zi4 = d.prepare(e.refine(zi1))
          val i = c2.lowerBound(zi2)
          if (!c2.sameConstructors(c2.typeConstructor(zi2), c2.typeConstructor(zi4))) {
            return false
          }
          // Argument-free types are equal when either has flexible nullability or both agree on
          // nullability, so String? against String is unequal.
          if (c2.argumentCount(i) == 0) {
            return c2.hasFlexibleNullability(zi2) || c2.hasFlexibleNullability(zi4) ||
              c2.isMarkedNullable(i) == c2.isMarkedNullable(c2.lowerBound(zi4))
          }
        }

        // In all other cases, equality means each type is a subtype of the other.
        return isSubtypeOf(SUBTYPE_VARIANCE, ig, zi, zi1) &&
          isSubtypeOf(SUBTYPE_VARIANCE, ig, zi1, zi)
      }

      /** Finds the type parameter whose argument in [zi], at any depth, is [i]. */
      @JvmStatic
      fun findParameterReference(qh: TypeContext, zi: TypeArg, i: TypeNode): TypeArgRef? {
        // Walks the arguments depth-first, skipping star projections, and the first match wins.
        // The parameter returned belongs to the constructor of the type that directly holds the
        // matching argument; stub nodes match on their constructor.
        val count = qh.argumentCount(zi)
        for (i1 in 0 until count) {
          val eg1 = qh.argumentAt(zi, i1)
          val eg: ArgSlot? = if (!qh.isStar(eg1)) eg1 else null

          if (eg != null) {
            val zi1 = qh.typeOf(eg)
            if (zi1 != null) {
              val bothStubs = qh.isStubNode(qh.lowerBound(zi1)) && qh.isStubNode(qh.lowerBound(i))
              if (zi1 == i || (bothStubs && qh.typeConstructor(zi1) == qh.typeConstructor(i))) {
                val lg = qh.typeConstructor(zi)
                return qh.parameterAt(lg, i1)
              }

              // When an argument is not itself a match, the search continues inside that
              // argument's own arguments.
              val fh = findParameterReference(qh, zi1, i)
              if (fh != null) {
                return fh
              }
            }
          }
        }

        return null
      }
    }
}

/*
 * Packs many unrelated one-argument functions into one class, with caseIndex choosing the
 * behaviour on each invoke. Some cases run SQL on an androidx SQLiteConnection and close the
 * statement in a finally block. Some hook into Readium publication opening, covers and decoration
 * HTML. Others pull keys from records, set accessibility semantics, or configure ACRA report
 * fields. The remaining cases rebuild Compose text styling values from saved lists or ints. The
 * argument must be the type that the chosen case casts to, or invoke throws ClassCastException.
 */
package unnamed

import android.graphics.Color
import androidx.compose.ui.geometry.Offset as DurationValue
import androidx.compose.ui.graphics.Color as ColorValue
import androidx.compose.ui.semantics.SemanticsPropertyReceiver as Store
import androidx.compose.ui.text.LinkAnnotation.Url as LinkTarget
import androidx.compose.ui.text.SpanStyle as StyleEntry
import androidx.compose.ui.text.TextLinkStyles as SpanData
import androidx.compose.ui.text.font.FontWeight as FontFamily2
import androidx.compose.ui.text.style.BaselineShift as ShiftSpec
import androidx.compose.ui.text.style.TextGeometricTransform as TransformSpec
import androidx.compose.ui.unit.TextUnit as SizeUnit
import androidx.room.RoomDatabase as DatabaseQueryRunner
import androidx.sqlite.SQLiteConnection as Database
import unnamed.TextSaverValues.indent as IndentSpec
import unnamed.TextSaverValues.shadow as ShadowSpec
import unnamed.TextValues as RangeCodec
import unnamed.TextValues.align as AlignmentSpec
import unnamed.TextValues.decoration as DecorationSpec
import unnamed.TextValues.direction as DirectionSpec
import unnamed.TextValues.lineBreak as ModeSpec
import unnamed.TextValues.range as TimeValue
import unnamed.TextValues.styledText as StyledText
import com.tortemex.app.TortemexApplication
import org.acra.ReportField
import org.acra.config.CoreConfigurationBuilder
import org.readium.r2.navigator.Decoration
import org.readium.r2.navigator.html.toCss
import org.readium.r2.shared.publication.Publication
import org.readium.r2.shared.publication.services.ResourceCoverService
import org.readium.r2.streamer.PublicationOpener

/**
 * Valid cases are 0 to 28, and every other index, negatives included, falls to the else branch.
 */
class LambdaDispatcher(@JvmField val caseIndex: Int) : Function1<Any?, Any?> {

    /**
     * The runner is ignored, and the instance is fixed to case 14, which always throws.
     */
    constructor(runner: DatabaseQueryRunner) : this(14)

    override fun invoke(o: Any?): Any? {
        when (caseIndex) {
            0 -> return PublicationOpener.b(o as Publication.Builder)
            1 -> {
                // Deletes every row of readaloud_candidates with one step. The statement is closed
                // even if step throws, and the case returns Unit.
                val e = o as Database
                val g =
                    e.prepare(
                        "DELETE FROM readaloud_candidates",
                    )
                try {
                    g.step()
                    return Unit
                } finally {
                    g.close()
                }
            }

            2 -> {
                val decoration = o as Decoration
                val style = decoration.style
                // Uses the tint of a Tinted style, and every other style falls back to
                // Color.YELLOW. toCss turns the int colour into a CSS value.
                val a = (style as? Decoration.Style.Tinted)?.tint ?: Color.YELLOW
                // Returns a self-closing div whose background colour uses !important, so the
                // highlight colour wins over page CSS.
                return "<div class=\"tortemex-readaloud-highlight\" style=\"background-color: ${a.toCss()} !important;\"/>"
            }

            // Cases 3 and 5 are identical and map every readaloud_links row to a BookLink. An
            // empty table gives an empty list.
            3, 5 ->
                return run {
                    val e = o as Database
                    val g =
                        e.prepare("SELECT * FROM readaloud_links")
                    val list = mutableListOf<BookLink>()
                    try {
                        // Column indexes are looked up by name once before the loop, so the column
                        // order of SELECT * does not matter.
                        val k = ComposerUpdater.columnIndex(g, "absServerId")
                        val k1 = ComposerUpdater.columnIndex(g, "absLibraryItemId")
                        val k2 = ComposerUpdater.columnIndex(g, "storytellerServerId")
                        val k3 = ComposerUpdater.columnIndex(g, "storytellerBookId")
                        val k4 = ComposerUpdater.columnIndex(g, "state")
                        val k5 = ComposerUpdater.columnIndex(g, "userConfirmed")
                        val k6 = ComposerUpdater.columnIndex(g, "createdAt")
                        val k7 = ComposerUpdater.columnIndex(g, "updatedAt")
                        while (g.step()) {
                            val s1 = g.getText(k)
                            val s2 = g.getText(k1)
                            val s3 = g.getText(k2)
                            val s4 = g.getText(k3)
                            val s5 = g.getText(k4)
                            // userConfirmed is stored as an integer: 1 gives true and 0 gives
                            // false.
                            val z = g.getLong(k5).toInt() != 0
                            val l = g.getLong(k6)
                            val l1 = g.getLong(k7)
                            list.add(
                                BookLink(
                                    s1,
                                    s2,
                                    s3,
                                    s4,
                                    s5,
                                    z,
                                    l,
                                    l1,
                                ),
                            )
                        }
                    } finally {
                        g.close()
                    }
                    list
                }

            // Both cases read column 0 only. Case 4 lists every absLibraryItemId, with repeats
            // kept because there is no DISTINCT. Case 10 lists each serverId once among positions
            // changed since their last sync.
            4, 10 ->
                return run {
                    val e = o as Database
                    val g =
                        e.prepare(
                            if (caseIndex == 4) {
                                "SELECT absLibraryItemId FROM readaloud_links"
                            } else {
                                "SELECT DISTINCT serverId FROM reading_positions WHERE localUpdatedAt > lastSyncedAt"
                            },
                        )
                    val list = mutableListOf<String?>()
                    try {
                        while (g.step()) {
                            // Text is taken as nullable, so a NULL cell adds null to the list.
                            list.add(g.getText(0))
                        }
                    } finally {
                        g.close()
                    }
                    list
                }

            // Cases 6, 7 and 8 each return the key of their record type.
            6 -> return run {
                val m = o as MergedLink
                m.key
            }
            7 -> return run {
                val m = o as SyncedPair
                m.key
            }
            8 -> return run {
                val m = o as CandidateMatch
                m.key
            }
            9 -> return run {
                val d = o as SearchResult
                "${d.first}/${d.second}"
            }
            11 -> return ResourceCoverService.a(o as Publication.Service.Context)
            12 -> return run {
                val od = o as Store
                // Sets the accessibility description read for this element.
                Defaults.setDescription(od, "Return to previous position")
                Unit
            }
            13 -> return run {
                val c = o as CoreConfigurationBuilder
                val p = TortemexApplication.stability
                // Crash reports carry only these five fields.
                c.setReportContent(
                    Lists.of(
                        ReportField.STACK_TRACE,
                        ReportField.PHONE_MODEL,
                        ReportField.ANDROID_VERSION,
                        ReportField.APP_VERSION_NAME,
                        ReportField.AVAILABLE_MEM_SIZE,
                    ),
                )
                Unit
            }
            // Reached by every instance made with the runner constructor.
            14 -> throw UnsupportedOperationError(0)

            15 -> return run {
                val m = o as Map<*, *>
                MapHolder(m)
            }
            // Identity: the argument is returned unchanged.
            16 -> return o
            17 -> return run {
                val list = o as List<*>
                val o1 = list[0]
                // Case 17 needs at least four entries. Each entry is restored through
                // styleEntrySaver, and false or null becomes a null style. The four styles go to
                // the constructor in list order.
                val p = Savers.styleEntrySaver.restore as Function1<Any?, Any?>
                val s1 =
                    if (!Objects2.areEqual(
                            o1,
                            false,
                        ) && o1 != null
                    ) {
                        p.invoke(o1) as StyleEntry?
                    } else {
                        null
                    }
                val o2 = list[1]
                val s2 =
                    if (!Objects2.areEqual(
                            o2,
                            false,
                        ) && o2 != null
                    ) {
                        p.invoke(o2) as StyleEntry?
                    } else {
                        null
                    }
                val o3 = list[2]
                val s3 =
                    if (!Objects2.areEqual(
                            o3,
                            false,
                        ) && o3 != null
                    ) {
                        p.invoke(o3) as StyleEntry?
                    } else {
                        null
                    }
                val o4 = list[3]
                val s4 =
                    if (!Objects2.areEqual(
                            o4,
                            false,
                        ) && o4 != null
                    ) {
                        p.invoke(o4) as StyleEntry?
                    } else {
                        null
                    }
                SpanData(s1, s2, s3, s4)
            }
            18 -> return run {
                val list = o as List<*>
                // The spans sit at index 1 and the text at index 0, and the constructor takes
                // spans first.
                val o1 = list[1]
                val s1 =
                    if (!Objects2.areEqual(
                            o1,
                            false,
                        ) && o1 != null
                    ) {
                        (Savers.spanListSaver.restore as Function1<Any?, Any?>).invoke(o1) as List<*>?
                    } else {
                        null
                    }
                val o2 = list[0]
                o2 as String
                StyledText(s1, o2)
            }
            19 -> {
                // Cases 19, 22, 23, 26, 28 and else each wrap a single saved Int or Float into its
                // value type.
                return DecorationSpec(o as Int)
            }
            20 -> return run {
                val list = o as List<*>
                // Any Number is accepted, so a saved Int 2 becomes 2.0f.
                val n = (list[0] as Number).toFloat()
                val n1 = (list[1] as Number).toFloat()
                TransformSpec(n, n1)
            }
            21 -> return run {
                val list = o as List<*>
                val o1 = list[0]
                val restore = Savers.sizeUnitSaver.restore
                // The equality result is discarded. A false entry is passed to restore unchanged,
                // and a null entry makes the !! below throw.
                Objects2.areEqual(o1, false)
                val j =
                    (
                        if (o1 != null) {
                            restore.invoke(o1) as SizeUnit?
                        } else {
                            null
                        }
                    )!!.packedValue
                val o2 = list[1]
                Objects2.areEqual(o2, false)
                val j1 =
                    (
                        if (o2 != null) {
                            restore.invoke(o2) as SizeUnit?
                        } else {
                            null
                        }
                    )!!.packedValue
                IndentSpec(j, j1)
            }
            22 -> {
                return FontFamily2(o as Int)
            }
            23 -> {
                return ShiftSpec(o as Float)
            }
            24 -> return run {
                val list = o as List<*>
                val i = list[0] as Int
                val i1 = list[1] as Int
                // The two Ints are packed into one value by RangeCodec.pack before wrapping.
                TimeValue(RangeCodec.pack(i, i1))
            }
            25 -> return run {
                val list = o as List<*>
                val o1 = list[0]
                Objects2.areEqual(o1, false)
                // false stands for the unspecified colour; anything else is an ARGB int
                val color =
                    if (o1 != null) {
                        if (Objects2.areEqual(o1, false)) {
                            ColorValue(ColorValue.unspecified)
                        } else {
                            ColorValue(ColorConversions.fromArgb(o1 as Int))
                        }
                    } else {
                        null
                    }
                // A null colour entry makes this !! throw.
                val s1 = color!!.value
                val p = list[1]
                Objects2.areEqual(p, false)
                val s2 =
                    (
                        if (p != null) {
                            // The offset is restored through durationValueSaver, and a null entry
                            // makes the !! throw.
                            Savers.durationValueSaver.restore.invoke(p) as DurationValue?
                        } else {
                            null
                        }
                    )!!.packedValue
                // The third entry must be a boxed Float, so an Int there fails the cast.
                val f = list[2] as Float
                ShadowSpec(s1, s2, f)
            }
            26 -> {
                return AlignmentSpec(o as Int)
            }
            27 -> {
                // Case 27 rebuilds a URL link from the string at index 0 and optional styles at
                // index 1. False or null styles give null.
                val list = o as List<*>
                val s1 = list[0] as String
                val o2 = list[1]
                val s2 =
                    if (!Objects2.areEqual(
                            o2,
                            false,
                        ) && o2 != null
                    ) {
                        (Savers.spanDataSaver.restore as Function1<Any?, Any?>).invoke(o2) as SpanData?
                    } else {
                        null
                    }
                return LinkTarget(s1, s2)
            }
            28 -> {
                return DirectionSpec(o as Int)
            }
            else -> {
                // Catches every index not matched above, including negatives.
                return ModeSpec(o as Int)
            }
        }
    }
}

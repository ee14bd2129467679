/*
 * Builds a chapter timeline for a key pair in four steps: find a source record, resolve a local
 * file for it, load a TimelineIndex on the IO dispatcher, then lay the chapters end to end and
 * turn every entry into a weighted span. loadChapterWeights is a state machine over
 * LoadChapterWeightsContinuation. Label 0 starts the lookup, label 1 resumes with the record, and
 * label 2 resumes with the index while the file is kept in the frame. A missing record, file or
 * index, or an index with no chapters, ends the call with null. The init block starts a coroutine
 * as soon as the loader is built.
 */
package unnamed

import java.io.File
import kotlinx.coroutines.CoroutineScope as LaunchScope
import unnamed.Segment as TimedSegment

class ChapterWeightsLoader(
	val source: SearchResultsSource,
	val fileStore: RemoteRepository,
	scope: LaunchScope,
) {
	/**
	 * Volatile, so a map written on one thread is seen by reads on other threads; it starts empty.
	 */
	@Volatile
	var _chapterWeights: Map<String, Any?> = emptyMap()

	init {
		// Construction alone starts this work in the supplied scope, and the loader itself is
		// handed to the lambda.
		CoroutineBuilders.launch(scope, null, null, LoaderLambda(24, null, this), 3)
	}

	/**
	 * Returns COROUTINE_SUSPENDED while waiting and is then called again with the same frame;
	 * otherwise it returns a ChapterWeights or null.
	 */
	fun loadChapterWeights(firstKey: String, secondKey: String, continuation: Continuation2): Any? {
		// Reuse the caller's frame when resuming, otherwise start a new one.
		var frame: LoadChapterWeightsContinuation
		// A set sign bit marks a resume of this frame; subtracting it restores the step, so
		// MIN_VALUE + 2 becomes label 2.
		if (continuation is LoadChapterWeightsContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
			frame = continuation
			frame.label = frame.label - Int.MIN_VALUE
		} else {
			frame = LoadChapterWeightsContinuation(this, continuation)
		}
		val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
		var file: File?
		var skip = false
		var outcome: Any? = frame.result
		file = null
		when (frame.label) {
			0 -> {
				Preconditions.throwOnFailure(outcome)
				frame.label = 1
				outcome = source.find(firstKey, secondKey, frame)
				if (outcome == suspended) return suspended
			}

			1 -> {
				Preconditions.throwOnFailure(outcome)
			}

			// The index arrived after suspending, so the saved file is restored and the lookup and
			// download steps are skipped.
			2 -> {
				file = frame.file
				Preconditions.throwOnFailure(outcome)
				skip = true
			}

			else -> {
				// Any other label is reported and yields null rather than an exception.
				ErrorLogger.report("call to 'resume' before 'invoke' with coroutine")

				return null
			}
		}
		if (!skip) {
			val record = outcome as SourceRecord? ?: return null
			val name = record.name
			val group = record.group
			val store = fileStore
			// The file is stored in the frame so it is still available after the label-2 resume.
			file = store.localFile(group, name) ?: return null
			frame.file = file
			frame.label = 2
			// Label is set to 2 before the call, so an asynchronous resume lands in the label-2
			// branch.
			outcome = CoroutineBuilders.withContext(
				CoroutineDispatchers.io, DownloadCoroutine(
					store,
					group,
					name,
					null,
					6,
				), frame
			)
			if (outcome == suspended) return suspended
		}
		val index = outcome as TimelineIndex? ?: return null
		file!!
		val segments = index.segments
		val list = ArrayList<String>(Lists.sizeOrDefault(segments, 10))
		for (segment in segments) {
			list.add(segment.chapter)
		}
		// Duplicate chapter names are dropped; for example, segments in chapters A, A, B, A give
		// two chapters.
		val chapters = CollectionUtilsKt.toList(CollectionUtilsKt.toSet(list))
		if (chapters.isEmpty()) return null
		val map = LinkedHashMap<String, MutableList<TimedSegment>>()
		for (segment in segments) {
			val chapter = segment.chapter
			var group = map[chapter]
			if (group == null) {
				group = ArrayList<TimedSegment>()
				map[chapter] = group
			}
			group.add(segment)
		}
		// A chapter's length is its largest segment end; for example, ends of 3.0, 7.5 and 5.0
		// give 7.5.
		val chapterLengths = LinkedHashMap<String, Double>(BookKeyUtil.mapCapacity(map.size))
		for (entry in map.entries) {
			val key = entry.key
			val iterator = entry.value.iterator()
			if (iterator.hasNext()) {
				var doubleValue = iterator.next().end
				while (iterator.hasNext()) {
					doubleValue = Math.max(doubleValue, iterator.next().end)
				}
				chapterLengths[key] = doubleValue
			} else {
				// Every group is created with a segment already added, so this branch is not
				// expected to run.
				Unreachable.fail()
				return null
			}
		}
		val spans = ArrayList<ChapterSpan>(Lists.sizeOrDefault(chapters, 10))
		var i = 0
		var total: Double = 0.0
		// Each span starts at the running total, so lengths 7.5 and 4.0 give starts of 0.0 and 7.5
		// and a total of 11.5.
		for (chapter in chapters) {
			val i2 = i + 1
			if (i < 0) {
				OverflowErrors.indexOverflow()
				throw NullPointerException()
			}

			val length = chapterLengths[chapter as String] ?: 0.0
			val span = ChapterSpan(i, total, length)
			total += length
			spans.add(span)
			i = i2
		}
		val pairs = CollectionUtilsKt.zip(chapters, spans)
		val i2 = BookKeyUtil.mapCapacity(Lists.sizeOrDefault(pairs, 10))
		val i3 = if (i2 < 16) 16 else i2
		val starts = LinkedHashMap<String, Double>(i3)
		for (m in pairs) {
			starts[m.first as String] = (m.second as ChapterSpan).start
		}
		// Each entry's position is its chapter's start plus its offset; offset 2.0 in the second
		// chapter above gives 9.5. Entries without a segment are dropped.
		val u = Ranges.until(0, index.entries.size)
		val positions = ArrayList<Double>()
		for (idx in u) {
			val segment = index.segmentAt(idx)
			var position: Double?
			if (segment != null) {
				val start = starts[segment.chapter]
				position = (start ?: 0.0) + segment.offset
			} else {
				position = null
			}
			if (position != null) {
				positions.add(position)
			}
		}
		val sortedPositions = CollectionUtilsKt.sorted(positions)
		val weights = ArrayList<Any>(Lists.sizeOrDefault(sortedPositions, 10))
		var i1 = 0
		val iterator = sortedPositions.iterator()
		// Each sorted position spans to the next one, and the last spans to the total; positions
		// 0.0 and 9.5 with total 11.5 give 0.0–9.5 and 9.5–11.5. Each weight's label uses the
		// 1-based count.
		while (true) {
			val i4 = i1
			if (!iterator.hasNext()) {
				return ChapterWeights(chapters, spans, ChapterWeightsSummary(total, weights), 0.0, 0L, file)
			}
			val next = iterator.next()
			i1 = i4 + 1

			if (i4 < 0) break

			val doubleValue = (next as Number).toDouble()
			val following = CollectionUtilsKt.getOrNull(sortedPositions, i4 + 1) as Double?
			weights.add(LocatedWeight(doubleValue, following ?: total, i4, StringUtils2.prefixed(i1, "Chapter ")))
		}
		// This point is reached only through the overflow break above.
		OverflowErrors.indexOverflow()

		throw NullPointerException()
	}
}

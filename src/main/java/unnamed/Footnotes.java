/*
 * Turns the tree around a note element into plain text plus link ranges. extractNote first
 * rewrites each non-external anchor in the root, dropping backlinks and unwrapping the rest. It
 * then walks the tree with collectText, which records external anchors as ranges and turns br and
 * block tags into pending newlines on a NoteTextAccumulator. Bare http and https URLs found in the
 * text are added as ranges unless they overlap an anchor range. The token helpers match
 * whitespace-separated epub:type and role values against the fixed sets below.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import org.jsoup.helper.Validate;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.nodes.TextNode;

public abstract class Footnotes {

	public static final Set<String> noteTypes = SetsKt.setOf("footnote", "endnote", "rearnote", "footnotes", "endnotes", "rearnotes", "doc-footnote", "doc-endnote");
	public static final Set<String> docNoteTypes = SetsKt.setOf("doc-footnote", "doc-endnote");
	public static final Set<String> noteClasses = SetsKt.setOf("footnote", "endnote", "rearnote", "footnotes", "endnotes", "rearnotes");
	/**
	 * Matches a whole marker of one to four digits, with an optional opening bracket or
	 * parenthesis and an optional closing period, parenthesis or bracket, e.g. "[12]", "3." or
	 * "(7)".
	 */
	public static final Regex noteNumberPattern = new Regex("[\\[(]?\\d{1,4}[.)\\]]?");
	public static final Regex urlPattern = new Regex(Pattern.compile("https?://[^\\s<>()]+", 0));
	public static final Set<String> blockTags = SetsKt.setOf("p", "div", "section", "aside", "article", "blockquote", "pre", "ul", "ol", "li", "dl", "dt", "dd", "table", "thead", "tbody", "tr", "td", "th", "figure", "figcaption", "h1", "h2", "h3", "h4", "h5", "h6", "hr");
	public static final Set<String> backlinkArrows = SetsKt.setOf("↑", "⤴", "↩", "↪", "↰", "↵", "⏎", "⬆");
	public static final Set<String> backlinkTypes = SetsKt.setOf("backlink");
	public static final Set<String> docBacklinkTypes = SetsKt.setOf("doc-backlink");

	/**
	 * Works on the root of the element's tree and edits it in place, so the caller's document
	 * loses its non-external anchors; returned ranges are start-inclusive, end-exclusive offsets
	 * into the returned text.
	 */
	public static ParsedNote extractNote(Element element) {
		Element root = element.root();
		for (Element link : root.getElementsByTag("a")) {
			if (Footnotes.isExternalLink(link)) {
				continue;
			}
			String text = StringsKt.trim(link.text()).toString();
			// A link whose text looks like a note number is kept as text even when it is marked or
			// shaped as a backlink.
			boolean removeAsBacklink = !Footnotes.noteNumberPattern.matches(text) && Footnotes.isBacklinkElement(link);
			if (removeAsBacklink) {
				link.remove();
			} else {
				// replace the internal link with its own children
				Validate.notNull(link.parent());
				link.firstChild();
				Element parent = link.parent();
				int index = link.siblingIndex();
				List<Node> children = link.childNodes();
				// Inserting the children at the link's own sibling index keeps them where the link
				// was, so text order is unchanged.
				parent.insertChildren(index, children.toArray(new Node[0]));
				link.remove();
			}
		}
		NoteTextAccumulator acc = new NoteTextAccumulator(3);
		ArrayList<LinkRange> ranges = (ArrayList<LinkRange>) acc.links;
		StringBuilder builder = (StringBuilder) acc.text;
		Footnotes.collectText(root, acc);
		String text = builder.toString();
		MatchIterator matches = new MatchIterator(Footnotes.urlPattern.findAll(text, 0), (byte) 0);
		while (matches.hasNext()) {
			MatchResult m = (MatchResult) matches.next();
			int start = m.getRange().getFirst();
			int end = m.getRange().getLast() + 1;
			// drop trailing punctuation from the detected URL
			while (end > start && StringsKt.contains(".,;:!?\"')]}>", text.charAt(end - 1), false)) {
				--end;
			}
			if (end <= start) {
				continue;
			}
			int matchEnd = end;
			// Half-open overlap test against ranges recorded so far; URL ranges are appended after
			// anchor ranges, so the list is not ordered by position.
			boolean overlaps = ranges != null && !ranges.isEmpty() && ranges.stream().anyMatch(r -> r.start < matchEnd && start < r.end);
			if (!overlaps) {
				ranges.add(new LinkRange(start, end, text.substring(start, end)));
			}
		}
		return new ParsedNote(builder.toString(), CollectionsKt.toList(ranges));
	}

	public static boolean isNoteElement(Element element) {
		return hasAnyToken(element.attr("epub:type"), noteTypes) || hasAnyToken(element.attr("role"), docNoteTypes)
				|| Arrays.stream(HtmlClassNames.CLASS_SPLIT.split(element.attr("class").trim()))
						.filter(name -> !name.isEmpty())
						.map(name -> name.toLowerCase(Locale.ROOT))
						.anyMatch(noteClasses::contains);
	}

	/**
	 * Appends the text of the element's children depth-first; nodes that are neither text nor
	 * elements add nothing.
	 */
	public static void collectText(Element element, NoteTextAccumulator acc) {
		StringBuilder text = (StringBuilder) acc.text;
		for (Node child : element.childNodes()) {
			if (child instanceof TextNode) {
				acc.addText(((TextNode) child).text());
			} else if (child instanceof Element && Footnotes.isExternalLink((Element) child)) {
				NoteTextAccumulator accumulator = acc;
				Pair range = accumulator.addText(((Element) child).text());
				// An anchor range is recorded only when addText reports one, with the href as its
				// target.
				if (range != null) {
					((ArrayList<LinkRange>) accumulator.links).add(new LinkRange(((Number) range.getFirst()).intValue(),
							                                ((Number) range.getSecond()).intValue(),
							                                Objects.requireNonNull(child.attr("href"))));
				}
			} else if (child instanceof Element && ((Element) child).tag().getName().equalsIgnoreCase("br")) {
				NoteTextAccumulator accumulator = acc;
				// The newline is requested only once text exists, so a leading br adds no break.
				if (text.length() > 0) {
					accumulator.newlinePending = true;
				}
			} else if (child instanceof Element && blockTags.contains(((Element) child).tag().getName().toLowerCase(Locale.ROOT))) {
				NoteTextAccumulator accumulator = acc;
				Element blockTag = (Element) child;
				// Block elements ask for a break before and after their content, each only once
				// some text exists.
				if (text.length() > 0) {
					accumulator.newlinePending = true;
				}
				collectText(blockTag, accumulator);
				accumulator = acc;
				if (text.length() > 0) {
					accumulator.newlinePending = true;
				}
			} else if (child instanceof Element) {
				collectText((Element) child, acc);
			}
		}
	}

	/**
	 * Only http, https and mailto hrefs count, compared case-insensitively; relative, fragment and
	 * absent hrefs count as internal.
	 */
	public static boolean isExternalLink(Element element) {
		String href = element.attr("href").toLowerCase(Locale.ROOT);
		return StringsKt.startsWith(href, "http://", false) || StringsKt.startsWith(href, "https://", false) || StringsKt.startsWith(href, "mailto:", false);
	}

	public static boolean isBacklinkElement(Element element) {
		return hasAnyToken(element.attr("epub:type"), backlinkTypes) || hasAnyToken(element.attr("role"), docBacklinkTypes) || backlinkArrows.contains(StringsKt.trim(element.text()).toString());
	}

	/**
	 * Returns false for an empty value. Splits the lowercased value on whitespace runs, so leading
	 * whitespace gives an empty first token that no set contains; e.g. "noteref Footnote" gives
	 * ["noteref", "footnote"] and matches noteTypes.
	 */
	public static boolean hasAnyToken(String value, Set<String> expected) {
		if (value.length() == 0) {
			return false;
		}

		String lowered = value.toLowerCase(Locale.ROOT);
		Pattern pattern = Pattern.compile("\\s+");
		StringsKt.requireNonNegativeLimit(0);
		Matcher matcher = pattern.matcher(lowered);
		List<String> tokens;
		if (!matcher.find()) {
			tokens = CollectionsKt.listOf(lowered);
		} else {
			ArrayList<String> parts = new ArrayList<>(10);
			int last = 0;
			do {
				parts.add(lowered.subSequence(last, matcher.start()).toString());
				last = matcher.end();
			} while (matcher.find());
			parts.add(lowered.subSequence(last, lowered.length()).toString());
			tokens = parts;
		}
		return tokens.stream().anyMatch(expected::contains);
	}
}

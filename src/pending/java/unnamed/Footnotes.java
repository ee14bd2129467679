package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class Footnotes {

	public static final Set<String> noteTypes = SetFactory.of("footnote", "endnote", "rearnote", "footnotes", "endnotes", "rearnotes", "doc-footnote", "doc-endnote");
	public static final Set<String> docNoteTypes = SetFactory.of("doc-footnote", "doc-endnote");
	public static final Set<String> noteClasses = SetFactory.of("footnote", "endnote", "rearnote", "footnotes", "endnotes", "rearnotes");
	public static final MatchConfig noteNumberPattern = new MatchConfig("[\\[(]?\\d{1,4}[.)\\]]?");
	public static final MatchConfig urlPattern = new MatchConfig("https?://[^\\s<>()]+", 0);
	public static final Set<String> blockTags = SetFactory.of("p", "div", "section", "aside", "article", "blockquote", "pre", "ul", "ol", "li", "dl", "dt", "dd", "table", "thead", "tbody", "tr", "td", "th", "figure", "figcaption", "h1", "h2", "h3", "h4", "h5", "h6", "hr");
	public static final Set<String> backlinkArrows = SetFactory.of("↑", "⤴", "↩", "↪", "↰", "↵", "⏎", "⬆");
	public static final Set<String> backlinkTypes = Sets.of("backlink");
	public static final Set<String> docBacklinkTypes = Sets.of("doc-backlink");

	/**
	 * Works on the whole tree of the element's root, and mutates it: internal anchors are removed
	 * or unwrapped before text is collected, so later callers see the altered tree.
	 */
	public static ParsedNote extractNote(Element element) {
		Element root = element.root();
		// External links are left in place so collectText can record their href against the text
		// they cover.
		for (Element link : root.getElementsByTag("a")) {
			if (Footnotes.isExternalLink(link)) {
				continue;
			}
			String text = TextUtil.strip(link.text()).toString();
			// A numeric label like "[3]" or "12." is kept as note text even when it also carries
			// backlink markers; only non-numeric backlinks are removed.
			boolean removeAsBacklink = !Footnotes.noteNumberPattern.matches(text) && Footnotes.isBacklinkElement(link);
			if (removeAsBacklink) {
				link.remove();
			} else {
				// replace the internal link with its own children
				Nodes.unwrapParent(link.parent);
				link.firstChild();
				Node parent = link.parent;
				int index = link.siblingIndex();
				List<Node> children = link.childList();
				parent.addChildren(index, children.toArray(new Node[0]));
				link.remove();
			}
		}
		Accumulator acc = new Accumulator(3);
		ArrayList<LinkRange> ranges = (ArrayList<LinkRange>) acc.links;
		StringBuilder builder = (StringBuilder) acc.text;
		Footnotes.collectText(root, acc);
		String text = builder.toString();
		MatchIterator matches = new MatchIterator(MatchConfig.findAll(Footnotes.urlPattern, text), (byte) 0);
		while (matches.hasNext()) {
			Match m = (Match) matches.next();
			int start = m.range().start;
			// Range end is treated as inclusive, so one is added to get an exclusive end usable
			// with substring.
			int end = m.range().end + 1;
			// drop trailing punctuation from the detected URL
			while (end > start && TextUtil.containsChar(".,;:!?\"')]}>", text.charAt(end - 1))) {
				--end;
			}
			if (end <= start) {
				continue;
			}
			int matchEnd = end;
			// Links already recorded from anchors take priority: a URL found in the text is added
			// only when it shares no character with an existing range, compared as half-open
			// intervals.
			boolean overlaps = ranges != null && !ranges.isEmpty() && ranges.stream().anyMatch(r -> r.start < matchEnd && start < r.end);
			if (!overlaps) {
				ranges.add(new LinkRange(start, end, text.substring(start, end)));
			}
		}
		return new ParsedNote(builder.toString(), CollectionUtilsKt.immutableCopy(ranges));
	}

	/**
	 * An element counts as a note when its epub:type, role or any class name marks it so; class
	 * names are compared case-insensitively.
	 */
	public static boolean isNoteElement(Element element) {
		return hasAnyToken(element.attr("epub:type"), noteTypes) || hasAnyToken(element.attr("role"), docNoteTypes)
				|| Arrays.stream(Element.CLASS_SPLIT.split(element.attr("class").trim()))
						.filter(name -> !name.isEmpty())
						.map(name -> name.toLowerCase(Locale.ROOT))
						.anyMatch(noteClasses::contains);
	}

	public static void collectText(Element element, Accumulator acc) {
		StringBuilder text = (StringBuilder) acc.text;
		for (Node child : element.childNodes()) {
			if (child instanceof TextNode) {
				acc.addText(((TextNode) child).text());
			} else if (child instanceof Element && Footnotes.isExternalLink((Element) child)) {
				Accumulator accumulator = acc;
				BookKey range = accumulator.addText(((Element) child).text());
				if (range != null) {
					((ArrayList<LinkRange>) accumulator.links).add(new LinkRange(((Number) range.first).intValue(),
							                                ((Number) range.second).intValue(),
							                                Objects.requireNonNull(child.attr("href"))));
				}
			} else if (child instanceof Element && ((Element) child).tag.name.equalsIgnoreCase("br")) {
				Accumulator accumulator = acc;
				// A break only requests a newline once some text exists, so leading breaks add no
				// blank lines.
				if (text.length() > 0) {
					accumulator.newlinePending = true;
				}
			} else if (child instanceof Element && blockTags.contains(((Element) child).tag.name.toLowerCase(Locale.ROOT))) {
				Accumulator accumulator = acc;
				Element blockTag = (Element) child;
				// Block elements request a newline before and after their content; pending flags
				// are set rather than text appended, so runs of nested blocks yield one separator.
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
	 * Only http, https and mailto hrefs count as external; fragment and relative links are treated
	 * as internal.
	 */
	public static boolean isExternalLink(Element element) {
		String href = element.attr("href").toLowerCase(Locale.ROOT);
		return Strings.startsWith(href, "http://", false) || Strings.startsWith(href, "https://", false) || Strings.startsWith(href, "mailto:", false);
	}

	public static boolean isBacklinkElement(Element element) {
		return hasAnyToken(element.attr("epub:type"), backlinkTypes) || hasAnyToken(element.attr("role"), docBacklinkTypes) || backlinkArrows.contains(TextUtil.strip(element.text()).toString());
	}

	/**
	 * Returns true when any whitespace-separated token of the attribute, lowercased, is in the
	 * set; an empty value never matches.
	 */
	public static boolean hasAnyToken(String value, Set<String> expected) {
		if (value.length() == 0) {
			return false;
		}

		String lowered = value.toLowerCase(Locale.ROOT);
		Pattern pattern = Pattern.compile("\\s+");
		TextUtil.requireNonNegativeLimit(0);
		Matcher matcher = pattern.matcher(lowered);
		List<String> tokens;
		if (!matcher.find()) {
			tokens = Lists.of(lowered);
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

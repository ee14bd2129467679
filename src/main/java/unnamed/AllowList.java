/*
 * Copies a jsoup Safelist's tag, enforced-attribute and protocol tables into this program's
 * TagName and AttributeKey types once, in the constructor, and answers the cleaner's questions
 * from those copies. The copies are new maps and sets, so later changes to the safelist do not
 * reach them; only isSafeAttribute still asks the safelist itself.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.jsoup.safety.Safelist;

/**
 * jsoup's Safelist as the cleaner reads it: its allowed tags, its enforced attributes and its
 * URL attributes (kept private by jsoup, read by reflection, as ChannelSegments does), and its
 * public attribute check.
 */
public final class AllowList {
    public final Safelist safelist;
    public final Set<TagName> allowedTags = new HashSet<>();
    public final HashMap<TagName, Map<AttributeKey, AttributeValue>> enforcedAttributes = new HashMap<>();
    private final HashMap<TagName, Set<AttributeKey>> protocolAttributes = new HashMap<>();
    private final boolean preserveRelativeLinks;

    public AllowList(Safelist safelist) {
        this.safelist = safelist;
        // Each tag becomes a TagName through its toString, so jsoup's own tag objects are not
        // kept.
        for (Object tag : (Set<?>) read(safelist, "tagNames")) {
            allowedTags.add(TagName.valueOf(tag.toString()));
        }
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) read(safelist, "enforcedAttributes")).entrySet()) {
            HashMap<AttributeKey, AttributeValue> values = new HashMap<>();
            for (Map.Entry<?, ?> value : ((Map<?, ?>) entry.getValue()).entrySet()) {
                values.put(new AttributeKey(value.getKey().toString()), new AttributeValue(value.getValue().toString()));
            }
            enforcedAttributes.put(TagName.valueOf(entry.getKey().toString()), values);
        }
        // Only the attribute names in each tag's protocol map are kept; the allowed protocols
        // themselves are dropped.
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) read(safelist, "protocols")).entrySet()) {
            HashSet<AttributeKey> keys = new HashSet<>();
            for (Object key : ((Map<?, ?>) entry.getValue()).keySet()) {
                keys.add(new AttributeKey(key.toString()));
            }
            protocolAttributes.put(TagName.valueOf(entry.getKey().toString()), keys);
        }
        this.preserveRelativeLinks = (Boolean) read(safelist, "preserveRelativeLinks");
    }

    public boolean isSafeAttribute(String tagName, HtmlElement element, AttributeEntry attribute) {
        return safelist.isSafeAttribute(tagName, element.element, attribute.attribute);
    }

    /** A URL attribute of the tag whose value is made absolute (relative links are not kept). */
    public boolean resolvesToAbsolute(TagName tag, AttributeKey key) {
        // This is false when relative links are preserved or when the tag has no URL attributes.
        // For a tag whose set holds href, with preserveRelativeLinks false, href gives true.
        Set<AttributeKey> keys = protocolAttributes.get(tag);
        return !preserveRelativeLinks && keys != null && keys.contains(key);
    }

    private static Object read(Safelist safelist, String name) {
        try {
            // A renamed or missing field makes getDeclaredField throw, which reaches the caller as
            // an IllegalStateException from the constructor.
            Field field = Safelist.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(safelist);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

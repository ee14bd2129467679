/*
 * Function whose behaviour is picked by id. The cases cover a bit count, plain-text and HTML
 * extraction from jsoup nodes, text normalization, unmodifiable list wrapping, joining the text
 * collected in a JoinState, fresh empty sets or maps, and a lookup by nearest dotted prefix. Only
 * id 21 reads owner, so only instances built with the two-argument constructor can use it.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.WeakHashMap;
import java.util.function.Function;
import org.jsoup.nodes.Node;
import org.jsoup.nodes.TextNode;

public final class MappingFunction implements Function {
    public final int id;

    public MappingFunction(int id) {
        this.id = id;
    }

    /** What case 21 looks its input up in (TypedHolder kind 3: the nullability annotation states by package). */
    public Object owner;

    public MappingFunction(int id, Object owner) {
        this.id = id;
        this.owner = owner;
    }

    public final Object apply(Object input) {
        switch (this.id) {
            case 0:
                // Counts the set bits; for example, 0b1011 gives 3.
                int flags = ((Integer) input).intValue();
                return java.lang.Integer.valueOf(java.lang.Integer.bitCount(flags));
            case 1:
                Node node = (Node) input;
                java.lang.String result;
                // A TextNode yields its whole text, a br element yields a newline, and any other
                // node yields an empty string. Concatenating the results over a node sequence
                // therefore keeps line breaks but drops markup.
                if (node instanceof TextNode) {
                    result = ((TextNode) node).getWholeText();
                } else if (node.nameIs("br")) {
                    result = "\n";
                } else {
                    result = "";
                }
                return result;
            case 2:
                java.lang.String text = (java.lang.String) input;
                return TextUtils.normalize(text);
            case 3:
                List list = (List) input;
                return Collections.unmodifiableList(list);
            case 4:
                return ((Node) input).outerHtml();
            case 5:
                // Ids 5, 6, 7, 9 and the default only cast the input, which throws
                // ClassCastException for a wrong type. Each call returns a new, unshared empty
                // collection.
                GroupKey holder = (GroupKey) input;
                return new HashSet();
            case 6:
                GroupKey holder2 = (GroupKey) input;
                return new HashMap();
            case 7:
                MessageError key = (MessageError) input;
                return new HashSet();
            case 8:
                JoinState state = (JoinState) input;
                java.lang.String joined = JoinStates.join(state.builder);
                // The builder is dropped after joining, so the state no longer holds it once its
                // text has been returned.
                state.builder = null;
                return joined;
            case 9:
                Node parent = (Node) input;
                return new WeakHashMap();
            case 21:
                // The state of a name is the one of the name itself or of its nearest enclosing
                // package in the owner's map (kotlin-reflect's findAnnotationStatesValue).
                java.util.Map states = (java.util.Map) ((TypedHolder) owner).first;
                java.lang.String name = java.lang.String.valueOf(input);
                // Example: for a.b.C the loop tries a.b.C, then a.b, then a, and finally returns
                // whatever is stored under the empty key, or null if there is none.
                while (true) {
                    if (states.containsKey(name)) {
                        return states.get(name);
                    }
                    int dot = name.lastIndexOf('.');
                    if (dot < 0) {
                        return states.get("");
                    }
                    name = name.substring(0, dot);
                }
            default:
                java.lang.String key2 = (java.lang.String) input;
                return new HashMap();
        }
    }
}

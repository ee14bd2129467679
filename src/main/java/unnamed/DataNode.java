package unnamed;

import java.util.IdentityHashMap;
import org.jsoup.nodes.Node;

/** A data node of a page (jsoup's DataNode: script or style content). */
public final class DataNode extends LeafNode {
    public final org.jsoup.nodes.DataNode dataNode;

    public DataNode(String data) {
        // A fresh identity map: a node built this way has no parent and shares no page with other
        // nodes.
        this(new org.jsoup.nodes.DataNode(data), null, new IdentityHashMap<>());
    }

    DataNode(org.jsoup.nodes.DataNode dataNode, HtmlElement parent, IdentityHashMap<Node, DomNode> page) {
        super(dataNode, parent, page);
        this.dataNode = dataNode;
    }

    @Override
    public String content() {
        // getWholeData gives the raw script or style text, with no entity decoding.
        return dataNode.getWholeData();
    }
}

package unnamed;

import java.util.function.Predicate;

/** The filter of an element search (jsoup's getElementById, inlined in FlowUtils2): keeps the page's elements that the evaluator matches. */
public final class ElementFilter implements Predicate<HtmlElement> {
    private final IdEvaluator evaluator;
    private final HtmlDocument root;

    /**
     * kind is not stored, so the filter behaves the same for every kind.
     */
    public ElementFilter(IdEvaluator evaluator, HtmlDocument root, int kind) {
        this.evaluator = evaluator;
        this.root = root;
    }

    @Override
    public boolean test(HtmlElement element) {
        // Each element is matched against the document's root element, so matches are judged in
        // the whole page's context.
        return evaluator.evaluator.matches(root.element, element.element);
    }
}

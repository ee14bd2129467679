package unnamed;

import org.jsoup.select.Evaluator;

/** jsoup's {@code #id} evaluator (Evaluator.Id) under the name FlowUtils2 builds, with the flag and mask of its defaults form. */
public final class IdEvaluator {
    public final Evaluator evaluator;

    /**
     * Only the id reaches Evaluator.Id; the flag and the defaults mask are ignored.
     */
    public IdEvaluator(boolean unused, String id, int defaults) {
        this.evaluator = new Evaluator.Id(id);
    }
}

package org.readium.r2.streamer.parser.epub;

import org.readium.r2.shared.publication.Publication;

/**
 * Stand-in for Readium's EPUB positions service (Readium is not served here): only its factory,
 * which DispatchLambda3 case 17 runs, and its reflowable strategy type.
 */
public final class EpubPositionsService implements Publication.Service {
    public final ReflowableStrategy reflowableStrategy;
    public final Publication.Service.Context context;

    public EpubPositionsService(ReflowableStrategy reflowableStrategy, Publication.Service.Context context) {
        this.reflowableStrategy = reflowableStrategy;
        this.context = context;
    }

    /** How the positions of a reflowable resource are counted. */
    public interface ReflowableStrategy {
    }

    public static final class Companion {
        private Companion() {
        }

        /** The service factory: a service for the publication of this context. */
        public static EpubPositionsService a(ReflowableStrategy strategy, Publication.Service.Context context) {
            return new EpubPositionsService(strategy, context);
        }
    }
}

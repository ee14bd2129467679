/*
 * Gets a crypto engine instance for an algorithm through an EngineWrapper, with mode deciding
 * which JCA providers are asked. Mode 0 tries two named providers and then falls back to a null
 * provider. Mode 1 goes straight to the null provider. Any other mode tries three named providers
 * and fails if none succeeds. Every throwable, checked ones included, leaves createInstance
 * through sneakyThrow without being declared.
 */
package unnamed;

import com.google.crypto.tink.subtle.EngineWrapper;
import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.Iterator;

public final class SecurityProviderSelector {
    /**
     * 0 means preferred providers and then the null-provider fallback, 1 means the null provider
     * only, and any other value means the strict three-provider list.
     */
    public final int mode;
    public final EngineWrapper delegate;

    public SecurityProviderSelector(EngineWrapper delegate, int mode) {
        this.mode = mode;
        this.delegate = delegate;
    }

    public final Object createInstance(String algorithm) {
        try {
            Object instance;
            switch (this.mode) {
                case 0:
                    String[] preferredNames = new String[]{"GmsCore_OpenSSL", "AndroidOpenSSL"};
                    ArrayList preferredProviders = new ArrayList();

                    // Providers that are not installed are skipped, so the list may be empty.
                    for (int index = 0; index < 2; ++index) {
                        Provider provider = Security.getProvider(preferredNames[index]);
                        if (provider != null) {
                            preferredProviders.add(provider);
                        }
                    }

                    Iterator preferredIterator = preferredProviders.iterator();
                    Exception firstError = null;

                    while (true) {
                        if (!preferredIterator.hasNext()) {
                            // Reached when every preferred provider is missing or failed; an
                            // exception from this fallback call propagates.
                            instance = this.delegate.getInstance(algorithm, (Provider) null);
                            break;
                        }

                        Provider candidate = (Provider) preferredIterator.next();

                        try {
                            instance = this.delegate.getInstance(algorithm, candidate);
                            return instance;
                        } catch (Exception e) {
                            if (firstError == null) {
                                firstError = e;
                            }
                        }
                    }

                    return instance;
                case 1:
                    return this.delegate.getInstance(algorithm, (Provider) null);
            }

            // Same lookup as mode 0 with Conscrypt appended as the last choice, and no fallback.
            String[] providerNames = new String[]{"GmsCore_OpenSSL", "AndroidOpenSSL", "Conscrypt"};
            ArrayList providers = new ArrayList();

            for (int index = 0; index < 3; ++index) {
                Provider provider = Security.getProvider(providerNames[index]);
                if (provider != null) {
                    providers.add(provider);
                }
            }

            Iterator providerIterator = providers.iterator();
            Exception firstFailure = null;

            while (providerIterator.hasNext()) {
                Provider candidate = (Provider) providerIterator.next();

                try {
                    return this.delegate.getInstance(algorithm, candidate);
                } catch (Exception e) {
                    if (firstFailure == null) {
                        firstFailure = e;
                    }
                }
            }

            StringBuilder message = new StringBuilder();
            message.append("No good Provider found.");
            // The first failure becomes the cause; it is null when none of the three providers is
            // installed.
            throw new GeneralSecurityException(message.toString(), firstFailure);
        } catch (Throwable thrown) {
            // Rethrows anything caught, including the GeneralSecurityException above, as the same
            // object.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is; the RuntimeException
        // return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

}

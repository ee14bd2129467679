/*
 * Prepares route selection for an okhttp Address by resolving its proxy list in the constructor.
 * Proxies come from the address's proxy selector for the URL's URI, and a URI without a host, or a
 * null or empty selector result, falls back to a single NO_PROXY entry. hasNext reports whether
 * unused proxies remain or rejectedRoutes is non-empty.
 */
package unnamed;

import kotlin.collections.EmptyList;
import okhttp3.Address;
import okhttp3.HttpUrl;
import okhttp3.internal.connection.RealCall;
import okhttp3.internal.connection.RouteDatabase;

import java.net.Proxy;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

public final class RouteSelector
{
    public final Address address;
    public final RealCall config;
    public final boolean fastFallback;
    public final RouteDatabase eventListener;
    public final ArrayList rejectedRoutes;
    public List postponedRoutes;
    public int nextProxyIndex;
    public List proxies;
    
    public RouteSelector(final Address address, final RouteDatabase eventListener, final RealCall config, final boolean fastFallback) {
        this.address = address;
        this.eventListener = eventListener;
        this.config = config;
        this.fastFallback = fastFallback;
        this.nextProxyIndex = 0;
        // Both lists start empty rather than null, so they are never null while the proxies are
        // being resolved.
        this.postponedRoutes = this.proxies = EmptyList.INSTANCE;
        this.rejectedRoutes = new ArrayList();
        final HttpUrl url = address.url();
        // Fails fast when the call has no listener.
        config.getEventListener$okhttp().getClass();
        final URI uri = url.uri();
        List proxies;
        // A URI with no host skips the selector and uses a direct connection.
        if (uri.getHost() == null) {
            proxies = Lists2.immutableListOf(new Proxy[] { Proxy.NO_PROXY });
        }
        else {
            final List<Proxy> selected = address.proxySelector().select(uri);
            // A null or empty selector result falls back to NO_PROXY, so the list always holds at
            // least one proxy.
            proxies = selected != null && !selected.isEmpty() ? Lists2.toImmutableList(selected) : Lists2.immutableListOf(new Proxy[] { Proxy.NO_PROXY });
        }
        this.proxies = proxies;
        // The index is reset so that selection starts at the first resolved proxy.
        this.nextProxyIndex = 0;
        config.getEventListener$okhttp().getClass();
    }
    
    public final boolean hasNext() {
        // For example, with 2 proxies, nextProxyIndex at 2 and no rejected routes, this returns
        // false.
        return this.nextProxyIndex < this.proxies.size() || !this.rejectedRoutes.isEmpty();
    }
}

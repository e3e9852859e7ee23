package app.api;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.util.Comparator;

/** Compares two addresses by whether each is an IPv6 address. */
public final class Inet6FirstComparator<T> implements Comparator {

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // A null address casts without error and counts as not IPv6. A non-InetAddress argument
        // throws ClassCastException.
        boolean firstIsInet6 = Inet6Address.class.isInstance((InetAddress) obj);
        return Boolean.compare(firstIsInet6, Inet6Address.class.isInstance((InetAddress) obj2));
    }
}

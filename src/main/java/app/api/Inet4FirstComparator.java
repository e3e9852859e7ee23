package app.api;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.util.Comparator;


/** Compares two addresses by whether each is an IPv4 address. */
public final class Inet4FirstComparator<T> implements Comparator {

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // A null address casts without error and counts as not IPv4. A non-InetAddress argument
        // throws ClassCastException.
        boolean firstIsInet4 = Inet4Address.class.isInstance((InetAddress) obj);
        return Boolean.compare(firstIsInet4, Inet4Address.class.isInstance((InetAddress) obj2));
    }
}

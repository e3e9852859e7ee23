package network;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import app.api.Inet6FirstComparator;
import okhttp3.Dns;

/** Resolves through the system resolver and puts IPv4 addresses before IPv6 ones. */
public final class CustomDns implements Dns {

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        List<InetAddress> addresses = new ArrayList<>(Dns.SYSTEM.lookup(hostname));
        // Ordered by "is IPv6", false first.
        addresses.sort(new Inet6FirstComparator<InetAddress>());
        return addresses;
    }
}

/*
 * Resolves host names with the system resolver but orders IPv4 addresses before IPv6. It falls
 * back to OkHttp's system lookup for an empty name or a NullPointerException.
 */
package com.belrovio.util.net;

import android.text.TextUtils;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Dns;

public class ammsHttpDns implements Dns {

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {

        if (TextUtils.isEmpty(hostname)) {
            return Dns.SYSTEM.lookup(hostname);
        }

        try {
            List<InetAddress> inetAddresses = new ArrayList<>();

            InetAddress[] addressesArray = InetAddress.getAllByName(hostname);
            for (InetAddress inetAddress : addressesArray) {
                // IPv4 addresses go first
                if (inetAddress instanceof Inet4Address) {
                    // Inserting at index 0 reverses IPv4 order among themselves: [v4a, v6a, v4b]
                    // becomes [v4b, v4a, v6a].
                    inetAddresses.add(0, inetAddress);
                } else {
                    inetAddresses.add(inetAddress);
                }
            }
            return inetAddresses;
        } catch (NullPointerException e) {

            return Dns.SYSTEM.lookup(hostname);
        }

    }
}

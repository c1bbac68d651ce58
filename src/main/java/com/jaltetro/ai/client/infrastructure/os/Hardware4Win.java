/*
 * Reads host details: the local IP address, the hardware addresses of the network interfaces, the
 * domain-qualified user name and the host name. Each static getter works on its own and logs a
 * warning on failure; the address getters then return "<unknown>", while the hostname getter
 * returns an empty string.
 */
package com.jaltetro.ai.client.infrastructure.os;

import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import lombok.AccessLevel;
import lombok.NoArgsConstructor;
import org.apache.commons.lang3.SystemUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@NoArgsConstructor(access = AccessLevel.PRIVATE)
final class Hardware4Win {

    private static final Logger log = LoggerFactory.getLogger(Hardware4Win.class);
    /**
     * Read once when the class loads, so changing the property afterwards has no effect.
     */
    private static final String ANY_IP_TEST = System.getProperty("app.ip-probe-address", "8.8.8.8");

    public static String getIpAddress() {
        try (final DatagramSocket socket = new DatagramSocket()) {
            // Connecting a UDP socket sends no packet; the OS only picks a route, so the local
            // address reported belongs to the interface that would reach the probe target.
            socket.connect(InetAddress.getByName(ANY_IP_TEST), 10002);
            return socket.getLocalAddress().getHostAddress();
        } catch (final Exception e) {
            log.warn("Cannot obtain IP address: {}", e.getMessage());
        }

        return "<unknown>";
    }

    public static String getMacAddress() {
        try {
            final List<String> addresses = new ArrayList<>();

            // Interfaces whose hardware address is null are skipped; if none has one the result is
            // an empty string, not "<unknown>".
            for (Enumeration<NetworkInterface> networks = NetworkInterface.getNetworkInterfaces(); networks.hasMoreElements(); ) {
                NetworkInterface inter = networks.nextElement();
                final byte[] mac = inter.getHardwareAddress();
                if (mac != null) {
                    addresses.add(decodeMac(mac));
                }
            }

            return String.join(";", addresses);
        } catch (final Exception e) {
            log.warn("Cannot obtain MAC address", e);
        }

        return "<unknown>";
    }

    private static String decodeMac(final byte[] mac) {
        final StringBuilder sb = new StringBuilder();

        for (int i = 0; i < mac.length; i++) {
            // Each byte becomes two uppercase hex digits, joined by hyphens: {0x00, 0x1A, 0xFF}
            // gives "00-1A-FF". %X prints a byte as unsigned, so 0xFF is not written as negative.
            sb.append(String.format("%02X%s", mac[i], (i < mac.length - 1) ? "-" : ""));
        }

        return sb.toString();
    }

    public static String getUserName() {
        String domain = System.getenv("USERDOMAIN");
        String userName = SystemUtils.USER_NAME;
        String completeUserName = "%s\\%s".formatted(domain, userName);        
        return completeUserName.contains("null\\") ? System.getProperty("user.name") : completeUserName;
    }

    public static String getHostname() {
        try {
            return InetAddress.getLocalHost().getHostName();
        } catch (final Exception e) {
            log.warn("Cannot get hostname", e);
        }
        return "";
    }
}

/*
 * Walks the device's network interfaces, picks the one named wlan0 and formats its hardware
 * address, falling back to an empty string.
 */
package kr.or.norvino.util;

import java.net.NetworkInterface;
import java.util.Collections;

public class DeviceInfoUtils {

    /**
     * MAC address of the Wi-Fi interface (wlan0) as "AA:BB:CC:DD:EE:FF", or "" when there is none.
     */
    public static String getDeviceMacAddress() {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                // Names match ignoring case, and the first match decides the result even when its
                // address is missing.
                if (!networkInterface.getName().equalsIgnoreCase("wlan0")) continue;

                byte[] mac = networkInterface.getHardwareAddress();
                if (mac == null) return "";

                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    if (sb.length() > 0) sb.append(':');
                    // Each byte becomes two uppercase hex digits, and a negative byte does too:
                    // (byte) -1 gives "FF".
                    sb.append(String.format("%02X", b));
                }
                return sb.toString();
            }
        } catch (Exception e) {
            CommLog.d(e.getMessage());
        }
        return "";
    }
}

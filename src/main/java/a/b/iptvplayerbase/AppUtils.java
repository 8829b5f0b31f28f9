/*
 * Provides helpers for converting a Date to epoch milliseconds, checking text against three term
 * lists, testing for empty strings, decoding Base64 to UTF-8 and producing device identifiers for
 * Wi-Fi and Ethernet. On API 30 and later both identifier methods share one preferences file and
 * key, so whichever runs first stores the id and both return it. Earlier releases read the
 * hardware address of a named interface, then ask the Wi-Fi manager, then return a fixed
 * placeholder.
 */
package a.b.iptvplayerbase;

import a.b.iptvplayerbase.Utils.AdultTerms;
import a.b.iptvplayerbase.Utils.KidsTerms;
import a.b.iptvplayerbase.Utils.SoapTerms;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.util.Base64;

import com.annimon.stream.Stream;

import java.io.UnsupportedEncodingException;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.UUID;

public final class AppUtils {
    /**
     * Passes null through, so a missing date gives null rather than an exception.
     */
    public static Long dateToTimestamp(Date date) {
        return date == null ? null : date.getTime();
    }


    public static boolean hasKidsTerms(String text) {
        // Lower-casing uses the default locale, and a null text throws here. A term containing
        // capitals can never match the lower-cased text. findFirst stops at the first term found
        // as a substring.
        text = text.toLowerCase();
        return Stream.of(new KidsTerms())
                .filter(text::contains)
                .findFirst()
                .isPresent();
    }


    public static boolean hasSoapTerm(String text) {
        // Same search as hasKidsTerms, over the soap term list.
        text = text.toLowerCase();
        return Stream.of(new SoapTerms())
                .filter(text::contains)
                .findFirst()
                .isPresent();
    }


    public static boolean hasAdultTerms(String text) {
        text = text.toLowerCase();
        return Stream.of(new AdultTerms())
                .filter(text::contains)
                .findFirst()
                .isPresent();
    }


    public static boolean isNullOrEmpty(String str) {
        return str == null || str.length() == 0;
    }

    public static String decodeBase64(String encoded) {
        // Malformed input makes Android's Base64.decode throw IllegalArgumentException, which is
        // not caught here. The result is null only if the UTF-8 conversion fails.
        byte[] data = Base64.decode(encoded, Base64.DEFAULT);
        String str = null;
        try {
            str = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return str;

    }

    public static String getMacWifi(Context context) {
        // From API 30 on a generated id kept in preferences stands in for the MAC
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            SharedPreferences prefs = context.getSharedPreferences("macs", Context.MODE_PRIVATE);
            String macWifi = prefs.getString("macWifi", null);
            if (macWifi == null) {
                // The UUID string has a hyphen at index 8, so its first 12 characters are 8 hex
                // digits, a hyphen and 3 more, upper-cased after "AA10-".
                macWifi = "AA10-" + UUID.randomUUID().toString().substring(0, 12).toUpperCase();
                // Keeps the millisecond digits from index 9 on: for 1700000001234 that is "1234".
                macWifi = macWifi + "-" + String.valueOf(System.currentTimeMillis()).substring(9);
                prefs.edit().putString("macWifi", macWifi).apply();
            }
            return macWifi;
        } else {
            try {
                List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
                for (NetworkInterface intf : interfaces) {
                    if (intf.getName().equalsIgnoreCase("wlan0")) {
                        byte[] mac = intf.getHardwareAddress();
                        if (mac == null) continue;
                        StringBuilder buf = new StringBuilder();
                        // Each byte becomes two upper-case hex digits and a colon, and negative
                        // bytes print unsigned: {0x0A, -1} gives "0A:FF:" before the trailing
                        // colon is dropped.
                        for (byte aMac : mac) buf.append(String.format("%02X:", aMac));
                        if (buf.length() > 0) buf.deleteCharAt(buf.length() - 1);
                        return buf.toString();
                    }
                }
                WifiManager wifiMan = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                if (wifiMan != null) {
                    WifiInfo wifiInf = wifiMan.getConnectionInfo();
                    // Any exception here or in the interface scan, such as a null connection info
                    // or MAC, reaches the catch and the placeholder is returned.
                    String wlanMac = wifiInf.getMacAddress().toUpperCase();
                    if (wlanMac.length() > 0) {
                        return wlanMac;
                    }
                }

            } catch (Exception ex) {
                ex.getMessage();
            }
            return "00:00:00:00:00";
        }
    }
    public static String getMacEthernet(Context context) {
        // From API 30 on a generated id kept in preferences stands in for the MAC
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            SharedPreferences prefs = context.getSharedPreferences("macs", Context.MODE_PRIVATE);
            // Uses the same "macWifi" key as getMacWifi, so the first id stored serves both
            // methods.
            String macWifi = prefs.getString("macWifi", null);
            if (macWifi == null) {
                macWifi = "AA10-" + UUID.randomUUID().toString().substring(0, 12).toUpperCase();
                // Unlike getMacWifi, this appends the full millisecond count.
                macWifi = macWifi + "-" + String.valueOf(System.currentTimeMillis());
                prefs.edit().putString("macWifi", macWifi).apply();
            }
            return macWifi;
        } else {
            try {
                List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
                for (NetworkInterface intf : interfaces) {
                    // Scans for eth0 instead of wlan0, but the fallback below still returns the
                    // Wi-Fi manager's MAC.
                    if (intf.getName().equalsIgnoreCase("eth0")) {
                        byte[] mac = intf.getHardwareAddress();
                        if (mac == null) continue;
                        StringBuilder buf = new StringBuilder();
                        for (byte aMac : mac) buf.append(String.format("%02X:", aMac));
                        if (buf.length() > 0) buf.deleteCharAt(buf.length() - 1);
                        return buf.toString();
                    }
                }
                WifiManager wifiMan = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                if (wifiMan != null) {
                    WifiInfo wifiInf = wifiMan.getConnectionInfo();
                    String wlanMac = wifiInf.getMacAddress().toUpperCase();
                    if (wlanMac.length() > 0) {
                        return wlanMac;
                    }
                }

            } catch (Exception ex) {
                ex.getMessage();
            }
            return "00:00:00:00:00";
        }
    }
}

package com.beldebex.wipesstore.utils;

public class VersionUtil {

    /**
     * Compares dotted versions part by part ("1.2.10" is newer than "1.2.9"); true when the
     * server's version is newer than the installed one. A missing part counts as 0.
     */
    public static boolean checkVersion(String localVersion, String serverVersion) {
        String[] local = localVersion == null ? new String[0] : localVersion.split("\\.");
        String[] server = serverVersion == null ? new String[0] : serverVersion.split("\\.");
        int length = Math.max(local.length, server.length);
        for (int i = 0; i < length; i++) {
            int l = i < local.length ? toInt(local[i]) : 0;
            int s = i < server.length ? toInt(server[i]) : 0;
            if (s != l) {
                return s > l;
            }
        }
        return false;
    }

    private static int toInt(String part) {
        String digits = part.replaceAll("[^0-9]", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }
}

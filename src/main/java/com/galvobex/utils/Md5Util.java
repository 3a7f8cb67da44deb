/*
 * Returns 16 hex characters from the middle of the MD5 digest of the string's bytes in the
 * platform default charset, or null if MD5 is unavailable.
 */
package com.galvobex.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Util {
    public static String md5(String in) {
        MessageDigest digest = null;
        try {
            digest = MessageDigest.getInstance("MD5");
            digest.update(in.getBytes());
            byte[] monthKey = digest.digest();
            StringBuffer buf = new StringBuffer("");
            for (int k = 0; k < monthKey.length; k++) {
                // Bytes are signed, so -1 becomes 255 and prints "ff", and 10 is padded to "0a";
                // the 32-character string is then cut to characters 8 through 23.
                int i = monthKey[k];
                if (i < 0)
                    i += 256;
                if (i < 16)
                    buf.append("0");
                buf.append(Integer.toHexString(i));
            }

            String result = buf.toString().substring(8, 24);
            return result;

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }

}

/*
 * Hashes a string's UTF-8 bytes with MD5 and returns the digest as 32 lowercase hex characters. If
 * any exception is thrown, including for a null input, it returns an empty string.
 */
package app.util;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public final class Md5Helper {

    public static final Md5Helper INSTANCE = new Md5Helper();

    public final String md5(String string) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            Charset charset = StandardCharsets.UTF_8;
            byte[] bytes = string.getBytes(charset);
            byte[] digest = messageDigest.digest(bytes);
            StringBuilder stringBuilder = new StringBuilder();
            for (byte b2 : digest) {
                // Masking with 255 turns a signed byte into 0 to 255. Byte -1 gives ff, and 10
                // gives a, which is padded to 0a below.
                String hexString = Integer.toHexString(b2 & 255);
                if (hexString.length() < 2) {
                    stringBuilder.append(0);
                }
                stringBuilder.append(hexString);
            }
            String stringBuilder2 = stringBuilder.toString();
            return stringBuilder2;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

}

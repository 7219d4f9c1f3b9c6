package common;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Encodes a room password the way the server compares it: MD5, 32 lowercase hex digits (as
 * RoomModel.md5Hex does).
 */
public class PasswordEncoder {
    public static String encode(String password) {
        try {
            byte[] bytes = MessageDigest.getInstance("MD5").digest(password.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                sb.append(Integer.toHexString(256 | (b & 255)).substring(1, 3));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }
}

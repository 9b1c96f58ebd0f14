package app.util;

/**
 * Prepares spoken or typed text for loose matching: drops whitespace and punctuation and lower-cases
 * Latin letters. Null gives "".
 */
public class TextMatchUtil {

    public static String normalize(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (Character.isLetterOrDigit(c)) {
                sb.append(Character.toLowerCase(c));
            }
        }
        return sb.toString();
    }
}

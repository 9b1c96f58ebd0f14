/*
 * Returns the first letter of the pinyin of the first character of the text, or the character
 * itself when pinyin4j has no reading. It shares one static buffer that is reset on each call, and
 * empty text throws from charAt.
 */
package index.pinyin;

import net.sourceforge.pinyin4j.PinyinHelper;

/**
 * 拼音首字母工具类
 */
public class PinyinInitial {
    private static StringBuffer sb = new StringBuffer();

    /**
     * 取字符串首字的拼音首字母，无拼音时返回该字符本身
     *
     * @return String
     */
    public static String getInitial(String text) {
        sb.setLength(0);

        char firstChar = text.charAt(0);
        // For characters with several readings, only the first reading is used.
        String[] pys = PinyinHelper.toHanyuPinyinStringArray(firstChar);
        if (pys != null)
            sb.append(pys[0].charAt(0));
        else
            sb.append(firstChar);

        return sb.toString();
    }

}

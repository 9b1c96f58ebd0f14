/*
 * Returns a SpannableString of the text with the first occurrence of keyWord styled by the given
 * span, or by a green foreground when none is passed.
 */
package app.util;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;

public class TextHighlighter {
    public static SpannableString highlight(CharSequence text, String keyWord, CharacterStyle spans) {
        SpannableString ss = new SpannableString(text);
        CharacterStyle span = (spans != null) ? spans : new ForegroundColorSpan(Color.GREEN);
        // A null, empty or absent keyword leaves the text unstyled. For abcabc and bc, only
        // positions 1 to 3 are spanned.
        int start = (keyWord != null && keyWord.length() > 0) ? text.toString().indexOf(keyWord) : -1;
        if (start >= 0) {
            ss.setSpan(span, start, start + keyWord.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ss;
    }
}

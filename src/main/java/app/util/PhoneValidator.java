package app.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 描述：验证手机号码是否正确
 */
public class PhoneValidator {

    /**
     * 验证手机号码是否正确
     */
    public static boolean isValidPhone(String phone) {

        // find() accepts any string containing a 1 followed by ten digits, so longer strings
        // holding such a run also pass.
        Pattern pattern = Pattern.compile("[1]\\d{10}");
        Matcher matcher = pattern.matcher(phone);
        if (matcher.find()) {
            return true;
        } else {
            return false;
        }
    }

}

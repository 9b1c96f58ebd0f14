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

        // matches() accepts only a string that is wholly a 1 followed by ten digits.
        Pattern pattern = Pattern.compile("[1]\\d{10}");
        Matcher matcher = pattern.matcher(phone);
        if (matcher.matches()) {
            return true;
        } else {
            return false;
        }
    }

}

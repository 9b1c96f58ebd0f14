package app.res.util;

import app.util.PriceUtil;

/**
 * Amounts in yuan for display, as {@link PriceUtil#normalizeYuan}: "12.50" gives "12.5".
 */
public class PriceFormatter {

    public static String format(String amount) {
        return PriceUtil.normalizeYuan(amount);
    }
}

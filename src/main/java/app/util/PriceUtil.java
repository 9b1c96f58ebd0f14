/*
 * Converts between yuan strings and integer fen, and normalizes a yuan string by a round trip
 * through fen.
 */
package app.util;

import java.math.BigDecimal;

public class PriceUtil {

    /**
     * 分 -> 元
     *
     * @param fen 分
     * @return 元
     */
    public static String fenToYuan(Integer fen) {
        return fenToYuanOrDefault(fen, "0");
    }

    public static String fenToYuanOrDefault(Integer fen, String defaultValue) {
        if (fen == null || fen == 0) return defaultValue;
        BigDecimal value = new BigDecimal(fen);
        // Dividing by 100, rounding to two places and stripping zeros turns 150 into 1.5 and 100
        // into 1.
        value = value.divide(new BigDecimal(100)).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros();
        return value.toPlainString();
    }

    /**
     * 归一化价格格式：
     * 例如传入0.01，返回0.01
     * 例如传入0，返回0
     * 例如传入null，返回null
     *
     * @param yuan 元
     * @return 元
     */
    public static String normalizeYuan(String yuan) {
        // An empty string becomes null fen and then the default 0.
        if (yuan == null) return yuan;
        return PriceUtil.fenToYuan(yuanToFen(yuan));
    }

    public static Integer yuanToFen(String yuan) {
        if (yuan == null || yuan.isEmpty()) {
            return null;
        }
        BigDecimal value = new BigDecimal(yuan);
        // intValue drops any fraction, so 0.015 yuan gives 1 fen.
        return value.multiply(new BigDecimal(100)).intValue();
    }

}

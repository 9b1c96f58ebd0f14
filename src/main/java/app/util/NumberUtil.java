package app.util;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class NumberUtil {
    /**
     * 提供精确的加法运算。
     *
     * @param v1 被加数
     * @param v2 加数
     * @return 两个参数的和
     */
    public static float add2(double v1, double v2) {
        // Double.toString keeps the short decimal form, so 0.1 + 0.2 gives 0.3, not
        // 0.30000000000000004. The sum is then rounded half up to 2 places.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.add(b2).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
    }

    /**
     * 至少保留两位小数（末尾的0也保留），最多保留三位
     */
    public static String formatDecimal(double number) {
        // 1 gives "1.00" and 0.1234 gives "0.123". Separators follow the default locale.
        DecimalFormat format = new DecimalFormat("0.00#");
        return format.format(number);
    }


    /**
     * 从[0, list.size()-1]中随机取n个不重复的数，并排除m
     *
     * @param n    待取的随机数的个数
     * @param m    需排除的数，-1表示不排除
     * @param list 取值范围依据的列表
     */
    public static List<Integer> pickRandomExcluding(int n, int m, List list) {
        // Returns null when n or m exceeds the list size, or when n exceeds the indices left after
        // excluding m. The picks are indices into the list, not its elements.
        if ((n > list.size() || m > list.size() || (m >= 0 && m < list.size() && n >= list.size()))) {
            return null;
        }

        List cou = new ArrayList();
        cou.addAll(list);
        Random rand = new Random();
        List<Integer> pickedNumList = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            int randInt;
            // 取到重复的数或等于m时重新取
            do {
                randInt = rand.nextInt(cou.size());
            }
            while (pickedNumList.contains(randInt) || randInt == m);
            pickedNumList.add(randInt);
        }
        return pickedNumList;
    }

    public static List<Integer> pickRandom(int n, List list) {
        // -1 never matches, since nextInt returns only non-negative values.
        return pickRandomExcluding(n, -1, list);
    }
}

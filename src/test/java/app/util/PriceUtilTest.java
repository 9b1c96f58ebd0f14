/*
 * Pins the PriceUtil rules between fen and yuan strings. Trailing zeros are dropped, null or empty
 * input gives "0" or null, and a zero amount can be replaced by a default.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The price rules that bills, phone fees and parking orders show their amounts with. */
@RunWith(RobolectricTestRunner.class)
public class PriceUtilTest {

    @Test
    public void fenBecomesYuanWithoutTrailingZeros() {
        assertEquals("1.5", PriceUtil.fenToYuan(150));
        assertEquals("0.01", PriceUtil.fenToYuan(1));
        assertEquals("0", PriceUtil.fenToYuan(null));
        // A 0 fen amount gives the caller's default, "-", instead of "0".
        assertEquals("-", PriceUtil.fenToYuanOrDefault(0, "-"));
    }

    @Test
    public void yuanBecomesFenAndBack() {
        // 19.99 yuan is 1999 fen; the result is an Integer, so empty input can give null.
        assertEquals(Integer.valueOf(1999), PriceUtil.yuanToFen("19.99"));
        assertNull(PriceUtil.yuanToFen(""));
        assertEquals("20", PriceUtil.normalizeYuan("20.00"));
        assertNull(PriceUtil.normalizeYuan(null));
    }
}

package com.belrovio.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ammsCommonUtilsTest {
    @Test
    public void nextMonthRollsDecemberIntoTheNextYear() {
        assertEquals("2022-01", ammsCommonUtils.nextMonth("2021-12"));
        assertEquals("2021-04", ammsCommonUtils.nextMonth("2021-03"));
        assertEquals("", ammsCommonUtils.nextMonth("202103"));
    }
}

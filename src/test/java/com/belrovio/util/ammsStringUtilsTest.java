package com.belrovio.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ammsStringUtilsTest {
    @Test
    public void countsAboveTenThousandAreShownInWan() {
        assertEquals("1.2万", ammsStringUtils.formatTenThousand("12345"));
        assertEquals("1万", ammsStringUtils.formatTenThousand("10086"));
        assertEquals("9999", ammsStringUtils.formatTenThousand("9999"));
        assertEquals("0", ammsStringUtils.formatTenThousand(""));
    }
}

package com.belrovio.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ammsNumberUtilsTest {
    @Test
    public void addRoundsToTwoPlacesHalfEvenAndFallsBackOnBadInput() {
        assertEquals("3.70", ammsNumberUtils.addToString("1.2", "2.5"));
        assertEquals("1.00", ammsNumberUtils.addToString("1.005", "0"));
        assertEquals("0.00", ammsNumberUtils.addToString("abc", "1"));
    }
}

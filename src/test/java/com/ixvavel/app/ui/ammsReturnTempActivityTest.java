package com.ixvavel.app.ui;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The trampoline screen only passes through. */
@RunWith(RobolectricTestRunner.class)
public class ammsReturnTempActivityTest {

    @Test
    public void finishesAtOnce() {
        assertTrue(Robolectric.buildActivity(ammsReturnTempActivity.class).create().get().isFinishing());
    }
}

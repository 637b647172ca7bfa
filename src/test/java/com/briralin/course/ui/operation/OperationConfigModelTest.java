package com.briralin.course.ui.operation;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * An operation panel of the classroom shows only when visible and meant for all platforms or the
 * children's one, and pops up by itself only when it shows and auto-popping is on for such a
 * platform.
 */
public class OperationConfigModelTest {

    private static OperationConfigModel model(boolean visible, int platform, boolean auto, int autoPlatform) {
        return new OperationConfigModel("op1", 300f, 200f, "", "活动", "http://127.0.0.1/op",
                false, visible, platform, ActionStyle.CARD.getStyle(), 0, auto, autoPlatform, 1);
    }

    @Test
    public void showsForItsPlatformsAndPopsUpOnlyWhenShownAndAutoForThem() {
        int all = Platform.ALL.getRoleId();
        int children = Platform.CHILDREN.getRoleId();
        int other = 99;

        assertTrue(model(true, all, false, all).shouldShow());
        assertTrue(model(true, children, false, all).shouldShow());
        assertFalse(model(false, all, true, all).shouldShow());
        assertFalse(model(true, other, true, all).shouldShow());

        assertTrue(model(true, children, true, all).shouldAuto());
        assertFalse(model(true, all, false, all).shouldAuto());
        assertFalse(model(true, all, true, other).shouldAuto());
        assertFalse(model(false, all, true, all).shouldAuto());
    }
}

/*
 * Tests the province and city name checks of ModifyAreaValidationKt on Location values. A province
 * of four dashes and a null city are both rejected, while real place names are accepted.
 */
package com.tencent.wetalk.minepage.modify;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ModifyAreaValidationTest {
    @Test
    public void placeholderAndNullAreNotValidNames() {
        Location partial = new Location("China", "----", null);
        assertFalse(ModifyAreaValidationKt.isProvinceNameValid(partial));
        assertFalse(ModifyAreaValidationKt.isCityNameValid(partial));
        // Ordinary names in every field pass both checks.
        Location full = new Location("China", "Guangdong", "Shenzhen");
        assertTrue(ModifyAreaValidationKt.isProvinceNameValid(full));
        assertTrue(ModifyAreaValidationKt.isCityNameValid(full));
    }
}

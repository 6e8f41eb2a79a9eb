/*
 * Exercises the position gate checkCanUsedByPosition and the switch defaults read by
 * SwitchKeyUtils. The gate refuses when logged out or after login(false), and passes after
 * login(true) or after payOff. It starts the OpenVip screen only when it refuses and its second
 * argument is true.
 */
package com.zaltabex.libbasecoreui;

import static com.zaltabex.libbasecoreui.baseswitch.PublicFunction.checkCanUsedByPosition;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.zaltabex.TestSupport;
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils;
import com.zaltabex.module_user.UserModuleStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class PublicFunctionTest {

    @Test
    public void gatePassesPayOffOrVipElseOpensVipOnlyWhenAsked() {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // Logged out with the second argument false, the gate refuses and nothing is started.
        assertFalse(checkCanUsedByPosition(1, false));
        assertNull(app.getNextStartedActivity());
        TestSupport.login(false);
        assertFalse(checkCanUsedByPosition(2, true));
        assertEquals(UserModuleStandIn.OpenVip.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
        TestSupport.login(true);
        assertTrue(checkCanUsedByPosition(3, true));
        TestSupport.login(false);
        // The login is non-VIP, which the gate refused above, so this call passes because of
        // payOff, and no activity may start.
        TestSupport.payOff();
        assertTrue(checkCanUsedByPosition(4, true));
        assertNull(app.getNextStartedActivity());
    }

    @Test
    public void switchDefaultsWithNothingStored() {
        assertTrue(SwitchKeyUtils.getPayStatus());
        assertFalse(SwitchKeyUtils.getAdStatus());
        assertEquals(1, SwitchKeyUtils.getFeedbackType());
    }
}

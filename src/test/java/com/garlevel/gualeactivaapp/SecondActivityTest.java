/*
 * Builds SecondActivity and checks both of its navigation hosts in turn. Each host must start on
 * its first fragment, move to the second on button_first and come back on button_second. Each row
 * of the hosts table gives the host id, its start destination and the destination reached after
 * the first click.
 */
package com.garlevel.gualeactivaapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.navigation.fragment.NavHostFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Each navigation host of the second screen goes from First to Second and back. */
@RunWith(RobolectricTestRunner.class)
public class SecondActivityTest {

    @Test
    public void eachFirstButtonLeadsToItsSecondAndBack() {
        SecondActivity activity = Robolectric.buildActivity(SecondActivity.class).setup().get();
        int[][] hosts = {{R.id.nav_host_fragment, R.id.FirstFragment, R.id.SecondFragment},
                {R.id.nav_host_fragment2, R.id.First2Fragment, R.id.Second2Fragment}};
        for (int[] host : hosts) {
            NavHostFragment navHost = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(host[0]);
            assertEquals(host[1], navHost.getNavController().getCurrentDestination().getId());
            click(navHost, R.id.button_first);
            assertEquals(host[2], navHost.getNavController().getCurrentDestination().getId());
            click(navHost, R.id.button_second);
            assertEquals(host[1], navHost.getNavController().getCurrentDestination().getId());
        }
    }

    private static void click(NavHostFragment navHost, int button) {
        // Idling first lets pending fragment transactions finish, so the primary navigation
        // fragment is the one for the current destination. Idling afterwards runs the navigation
        // that the click queued.
        shadowOf(Looper.getMainLooper()).idle();
        // The primary navigation fragment of a NavHostFragment's child manager is the destination
        // it is showing.
        navHost.getChildFragmentManager().getPrimaryNavigationFragment().requireView().findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}

/*
 * Swaps whatever fragment fills a container view for a new, tagged one in a single committed
 * transaction.
 */
package com.weldatra.advodroid.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class FragmentUtil {
    public static void replaceFragment(FragmentManager fragmentManager, Fragment fragment, int containerViewId,
            String tag) {
        // A null manager makes the call a silent no-op.
        if (fragmentManager != null) {
            fragmentManager.beginTransaction().replace(containerViewId, fragment, tag).commit();
        }
    }
}

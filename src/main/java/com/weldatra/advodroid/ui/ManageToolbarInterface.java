/*
 * Lets an implementer configure a given toolbar with a title and whether that title is shown.
 */
package com.weldatra.advodroid.ui;

import androidx.appcompat.widget.Toolbar;

public interface ManageToolbarInterface {
    void configureToolbar(Toolbar toolbar, String title, boolean displayTitle);
}

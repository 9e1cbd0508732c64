/*
 * Checks Route's static path helpers and its type setter: keyword lookup on paths that follow a
 * brand and program prefix, removal of an assistant segment, and type names matched without regard
 * to case.
 */
package com.weldatra.advodroid.deeplinking.router;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RouteTest {

    @Test
    public void keywordOfBrandedPathPrefersTheLongerRoute() {
        // polls/answered is chosen over a shorter match, command with an id stays apart from
        // commands, and the plural profiles maps to profile.
        assertEquals("bookmarks", Route.lookupKeyword("/brand/program/bookmarks"));
        assertEquals("polls/answered", Route.lookupKeyword("/brand/program/polls/answered"));
        assertEquals("commands", Route.lookupKeyword("/brand/program/commands"));
        assertEquals("command", Route.lookupKeyword("/brand/program/command/7"));
        assertEquals("profile", Route.lookupKeyword("/brand/program/profiles/42"));
    }

    @Test
    public void assistantPathDropsTheAssistantSegment() {
        assertEquals("/brand/program/service", Route.normalizeAssistantPath("/brand/program/assistant/service"));
        assertEquals("service", Route.lookupKeyword("/brand/program/assistant/service"));
        // A path with no assistant segment comes back unchanged.
        assertEquals("/brand/program/feed", Route.normalizeAssistantPath("/brand/program/feed"));
    }

    @Test
    public void typeByNameIgnoresCase() {
        Route route = new Route();
        // Mixed-case Org_Chart still resolves to ORG_CHART, and getTypeName gives back the
        // lower-case name.
        route.setTypeByName("Org_Chart");
        assertEquals(Route.RouteType.ORG_CHART, route.getType());
        assertEquals("org_chart", route.getTypeName());
    }
}

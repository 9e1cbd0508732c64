/*
 * Holds a list of content channel program memberships. The list starts empty rather than null, and
 * the getter returns the stored list itself.
 */
package com.weldatra.advodroid.api.model;

import java.util.ArrayList;
import java.util.List;

public class ContentChannelMembership {

    private List<ContentChannelProgramMembership> content_channels_program_memberships = new ArrayList<>();

    public List<ContentChannelProgramMembership> getContent_channels_program_memberships() {
        return content_channels_program_memberships;
    }
}

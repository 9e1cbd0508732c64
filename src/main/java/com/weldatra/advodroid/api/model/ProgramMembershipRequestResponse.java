/*
 * Gson model for a list of program memberships, with helpers that treat the first entry as the
 * current one.
 */
package com.weldatra.advodroid.api.model;

import com.google.gson.annotations.SerializedName;
import com.weldatra.advodroid.model.ProgramMembership;

import java.util.ArrayList;
import java.util.List;

public class ProgramMembershipRequestResponse {

    /**
     * Starts as an empty list, yet the helpers below still guard against null.
     */
    @SerializedName("program_memberships")
    private List<ProgramMembership> programMemberships = new ArrayList<>();

    public List<ProgramMembership> getProgramMemberships() {
        return programMemberships;
    }

    /**
     * Returns the first entry, or null when the list is null or empty; for example, [a, b] gives
     * a.
     */
    public ProgramMembership getCurrentProgramMemberShip() {
        return programMemberships == null || programMemberships.isEmpty() ? null : programMemberships.get(0);
    }

    /**
     * Returns the status of that first entry through getstatus, or null when there is no entry.
     */
    public String getProgramMembershipStatus() {
        ProgramMembership membership = getCurrentProgramMemberShip();
        return membership != null ? membership.getstatus() : null;
    }
}

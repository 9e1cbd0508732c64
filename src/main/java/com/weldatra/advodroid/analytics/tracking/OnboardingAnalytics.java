/*
 * Sends onboarding events tagged with the location plus the program membership and brand ids from
 * StateManager, and a question id when one applies; trackOnboardingEvent is the same call with no
 * question.
 */
package com.weldatra.advodroid.analytics.tracking;

import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.analytics.BehaviorAnalytics;

public class OnboardingAnalytics {
    public static void trackOnboardingEvent(String eventName, String location) {
        // Passes a null question id, and trackOnboardingQuestion puts question_id even when it is
        // null.
        trackOnboardingQuestion(null, eventName, location);
    }

    public static void trackOnboardingQuestion(String questionId, String eventName, String location) {
        WeldaTraApplication context = WeldaTraApplication.getInstance();
        String programMembershipId = StateManager.getProgramMembershipId(context);
        String brandId = StateManager.getBrandId(context);
        BehaviorAnalytics.builder()
                .put("location", location)
                .put("program_membership_id", programMembershipId)
                .put("brand_id", brandId)
                .put("question_id", questionId)
                .send(eventName);
    }
}

/*
 * Refreshes program data through the application's helper as a persisted, network-bound job.
 */
package com.weldatra.advodroid.job.misc;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.job.Priority;

public class CounterUpdateJob extends Job {

    public CounterUpdateJob() {
        // singleInstanceBy lets at most one pending job carry the counter_update_action id, so
        // repeated requests while one is queued do not stack up.
        super(new Params(Priority.HIGH)
                .requireNetwork()
                .persist()
                .singleInstanceBy("counter_update_action"));
    }

    @Override
    public void onAdded() {
    }

    @Override
    public RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        // Any throwable from refresh cancels the job instead of retrying it.
        return RetryConstraint.CANCEL;
    }

    @Override
    public void onCancel(int cancelReason, Throwable throwable) {

    }

    @Override
    public void onRun() {
        WeldaTraApplication.getInstance().getProgramDataHelper().refresh();
    }
}

/*
 * Adapts a MeasurementService to the AnalyticsInterop interface. Value getters post a task that is
 * given a fresh ResultHolder, then read the value back through getResult with a fixed argument.
 * Setters and event calls post a task and read nothing back. Property, limit and time queries call
 * the service directly.
 */
package app.analytics;

import android.os.Bundle;

import interop.AnalyticsInterop;

import java.util.List;
import java.util.Map;

import measurement.ConditionalEventTask;
import measurement.GetAppInstanceIdTask;
import measurement.GetCurrentScreenClassTask;
import measurement.GetCurrentScreenNameTask;
import measurement.GetGmpAppIdTask;
import measurement.LogEventTask;
import measurement.MeasurementService;
import measurement.ResultHolder;
import measurement.SetCurrentScreenTask;
import measurement.SetDefaultEventParamsTask;
import measurement.SetUserIdTask;

public final class AnalyticsBridge implements AnalyticsInterop {
    public final MeasurementService delegate;

    public AnalyticsBridge(MeasurementService service) {
        this.delegate = service;
    }

    @Override
    public final String getAppInstanceId() {
        MeasurementService service = this.delegate;
        ResultHolder result = new ResultHolder();
        service.execute(new GetAppInstanceIdTask(service, result));
        // The app instance id passes 50L to getResult, while the screen name, screen class and app
        // id getters pass 500L.
        return result.getResult(50L);
    }

    @Override
    public final String getCurrentScreenName() {
        MeasurementService service = this.delegate;
        ResultHolder result = new ResultHolder();
        service.execute(new GetCurrentScreenNameTask(service, result));
        return result.getResult(500L);
    }

    @Override
    public final String getCurrentScreenClass() {
        MeasurementService service = this.delegate;
        ResultHolder result = new ResultHolder();
        service.execute(new GetCurrentScreenClassTask(service, result));
        return result.getResult(500L);
    }

    @Override
    public final String getGmpAppId() {
        MeasurementService service = this.delegate;
        ResultHolder result = new ResultHolder();
        service.execute(new GetGmpAppIdTask(service, result));
        return result.getResult(500L);
    }

    @Override
    public final int getMaxUserProperties(String packageName) {
        // These queries go straight to the service and return its answer on the calling thread,
        // with no task and no ResultHolder.
        return delegate.getMaxUserProperties(packageName);
    }

    @Override
    public final List getUserProperties(String packageName, String origin) {
        return delegate.getUserProperties(packageName, origin);
    }

    /**
     * Nothing is read back after execute, so the caller gets no result from setting the user id.
     */
    @Override
    public final void setUserId(String userId) {
        delegate.execute(new SetUserIdTask(delegate, userId));
    }

    @Override
    public final void setDefaultEventParameters(Bundle bundle) {
        delegate.execute(new SetDefaultEventParamsTask(delegate, bundle));
    }

    @Override
    public final void logEvent(String origin, String name, Bundle params) {
        delegate.execute(new LogEventTask(delegate, origin, name, params));
    }

    @Override
    public final void setCurrentScreen(String screen) {
        // The third task argument is always 0 here; callers only choose the screen.
        delegate.execute(new SetCurrentScreenTask(delegate, screen, 0));
    }

    @Override
    public final void trackEvent(String origin, String name, Bundle params) {
        // Differs from logEvent only in the task type, ConditionalEventTask instead of
        // LogEventTask, with the same origin, name and params.
        delegate.execute(new ConditionalEventTask(delegate, origin, name, params));
    }

    @Override
    public final Map getConditionalUserProperties(String packageName, String origin, boolean includeInternal) {
        return delegate.getConditionalUserProperties(packageName, origin, includeInternal);
    }

    @Override
    public final long getCurrentTime() {
        return delegate.getCurrentTime();
    }
}

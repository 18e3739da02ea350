/*
 * Holds a branch number and two untyped arguments, and run() casts them to the types that branch
 * expects before doing one of seven unrelated actions. The actions are: selecting a calendar day,
 * posting a delayed main-thread task, showing a date-format error, fetching app settings for a
 * login button, processing a prediction result, setting a provider once, or uploading queued crash
 * reports at top priority. Each branch must be built with arguments of matching types, or run()
 * throws ClassCastException. Branches share no state, and each call works only on its own two
 * arguments.
 */
package app.dispatch;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.l_2;
import androidx.profileinstaller.ProfileInstallerInitializer;

import appsettings.AppSettings;
import appsettings.AppSettingsManager;

import calendarmodel.CalendarDay;
import calendarview.CalendarController;

import com.facebook.FacebookButtonBase;
import com.facebook.login.widget.LoginButton;
import com.google.android.material.datepicker.e0_2;
import com.google.android.material.textfield.TextInputLayout;

import components.OptionalProvider;

import inject.Deferred;
import inject.Provider;

import java.util.Calendar;
import java.util.Date;
import java.util.Random;
import java.util.concurrent.CountDownLatch;

import reportmodel.CrashReport;
import reports.ReportQueue;

import resources.StringIds;

import suggestions.PredictionListener;

import tasks.BranchRunnable;

import transport.Priority;
import transport.Transport;

import transportruntime.DeliveryContext;
import transportruntime.DeliveryRuntime;
import transportruntime.RuntimeTransport;

public final class MultiTaskRunnable
implements Runnable {
    public final int branch;
    public final Object first;
    public final Object second;

    public MultiTaskRunnable(int branch, Object first, Object second) {
        this.branch = branch;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.branch) {
            // Any branch outside 0 to 5 lands here and selects the day built from the Calendar
            // held in second.
            default: {
                ((CalendarController)this.first).selectDate(new CalendarDay((Calendar)this.second));
                return;
            }
            case 5: {
                ReportQueue reportQueue = (ReportQueue)this.first;
                CountDownLatch countDownLatch = (CountDownLatch)this.second;
                Priority priority = Priority.HIGHEST;
                Transport<CrashReport> transport = reportQueue.transport;
                // Only a RuntimeTransport exposes the transportContext that the next line
                // re-prioritises, so any other transport is rejected.
                if (!(transport instanceof RuntimeTransport)) {
                    throw new IllegalArgumentException("Expected instance of TransportImpl.");
                }
                DeliveryContext deliveryContext = ((RuntimeTransport)transport).transportContext.withPriority(priority);
                DeliveryRuntime.getInstance().uploader.upload(deliveryContext, 1);
                // Counts down only after the upload call returns, so a thread waiting on this
                // latch resumes after the upload has been requested.
                countDownLatch.countDown();
                return;
            }
            case 4: {
                OptionalProvider provider = (OptionalProvider)this.first;
                Provider delegate = (Provider)this.second;
                // A provider still holding EMPTY has never been given a delegate, so a second call
                // reaches the throw below.
                if (provider.delegate == OptionalProvider.EMPTY) {
                    Deferred.DeferredHandler handler;
                    // The handler is read and cleared in the same locked step that sets the
                    // delegate, and it is called only after the lock is released.
                    synchronized (provider) {
                        handler = provider.handler;
                        provider.handler = null;
                        provider.delegate = delegate;
                    }
                    handler.handle(delegate);
                    return;
                }
                throw new IllegalStateException("provide() can be called only once.");
            }
            case 3: {
                Object[] exampleArgs = new Object[1];
                com.google.android.material.datepicker.c_2 watcher = (com.google.android.material.datepicker.c_2)this.first;
                Object[] useArgs = new Object[1];
                String format = (String)this.second;
                TextInputLayout textInputLayout = watcher.o;
                Context context = textInputLayout.getContext();
                String invalidFormat = context.getString(StringIds.mtrl_picker_invalid_format);
                String useFormat = context.getString(StringIds.mtrl_picker_invalid_format_use);
                // Swapping spaces for non-breaking spaces stops the pattern from wrapping
                // mid-format inside the error text.
                useArgs[0] = format.replace(' ', '\u00a0');
                String useMessage = String.format(useFormat, useArgs);
                String exampleFormat = context.getString(StringIds.mtrl_picker_invalid_format_example);
                Date date = new Date(e0_2.f().getTimeInMillis());
                exampleArgs[0] = watcher.p.format(date).replace(' ', '\u00a0');
                // The error text has three lines: the invalid-format notice, the format to use,
                // and an example date.
                textInputLayout.setError(invalidFormat + "\n" + useMessage + "\n" + String.format(exampleFormat, exampleArgs));
                watcher.a();
                return;
            }
            case 2: {
                String appId = (String)this.first;
                FacebookButtonBase button = (LoginButton)this.second;
                // The settings query runs on whatever thread runs this task, and its result is
                // passed to the activity's UI thread through BranchRunnable branch 5.
                AppSettings appSettings = AppSettingsManager.queryAppSettings(appId, false);
                button.getActivity().runOnUiThread(new BranchRunnable(5, button, appSettings));
                return;
            }
            case 1: {
                String queriedEvent = (String)this.first;
                String buttonText = (String)this.second;
                PredictionListener.Companion.processPredictedResult(queriedEvent, buttonText, new float[0]);
                return;
            }
            case 0: 
        }
        ProfileInstallerInitializer profileInstallerInitializer = (ProfileInstallerInitializer)this.first;
        Context context = (Context)this.second;
        // On API 28 and later the handler comes from a helper, and older versions build a plain
        // Handler, but both use the main looper, so the posted task runs on the main thread.
        Handler handler = Build.VERSION.SDK_INT >= 28 ? ProfileInstallerInitializer.b_2.a(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
        // Post the install after a fixed delay plus a random jitter.
        int jitter = new Random().nextInt(Math.max(1000, 1));
        // Math.max(1000, 1) is 1000, so jitter falls in 0 to 999 and the delay in 5000 to 5999 ms;
        // for example, a draw of 250 posts after 5250 ms.
        handler.postDelayed(new l_2(2, context), jitter + 5000);
    }
}

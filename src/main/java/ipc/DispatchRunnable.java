/*
 * Bundles a type code, a target and a payload so that one Runnable class can carry many unrelated
 * deferred actions: timing out an IPC request, reading a config flag for a waiting thread,
 * resetting measurement data through a service binding, reporting a disconnect, feeding task
 * continuations and callables into task results, and passing values to asset pack listener
 * classes. run() casts target and payload according to type, so the caller must pair each type
 * with matching objects or a ClassCastException follows. Nothing is shared between cases except
 * the locks some of them take on their own targets.
 */
package ipc;

import android.content.ComponentName;
import android.content.Intent;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.measurement.internal.zzq;
import com.google.android.play.core.assetpacks.AssetPackState;
import com.google.android.play.core.assetpacks.g1_2;
import com.google.android.play.core.assetpacks.u1_2;
import com.google.android.play.core.assetpacks.v1_2;

import measurement.ConfigFlags;
import measurement.ConfigReader;
import measurement.Logger;
import measurement.MeasurementHost;
import measurement.MeasurementService;
import measurement.ServiceClient;
import measurement.ServiceConnector;

import tasks.CompletionListener;
import tasks.DefaultExecutors;
import tasks.PendingTask;
import tasks.ResultContinuation;
import tasks.TaskCallback;
import tasks.TaskContinuation;
import tasks.TaskExecutionException;
import tasks.TaskResult;

import util.Checks;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

// Runs one of several small tasks, selected by type.
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run(); any value other than 0 to 9, negative ones included, goes to
     * the default branch.
     */
    public final int type;
    public final Object target;
    public final Object payload;

    /**
     * This constructor and the next one differ only in argument order; both store all three values
     * unchanged.
     */
    public DispatchRunnable(int i, Object target2, Object payload2) {
        this.type = i;
        this.target = target2;
        this.payload = payload2;
    }

    public DispatchRunnable(Object payload2, Object target2, int i) {
        this.type = i;
        this.payload = payload2;
        this.target = target2;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                MessengerIpcClient messengerIpcClient = (MessengerIpcClient) this.target;
                int i = ((Request2) this.payload).requestId;
                // The lookup and the removal happen under the client's lock, so an id that is
                // already missing means the request left the map some other way, and the timeout
                // then does nothing.
                synchronized (messengerIpcClient) {
                    Request2<?> request2 = messengerIpcClient.requests.get(i);
                    if (request2 != null) {
                        // 31 is only the starting capacity; the builder grows if the id has many
                        // digits.
                        StringBuilder sb = new StringBuilder(31);
                        sb.append("Timing out request: ");
                        sb.append(i);
                        Log.w("MessengerIpcClient", sb.toString());
                        messengerIpcClient.requests.remove(i);
                        request2.fail(new ConnectionException("Timed out waiting for response", null));
                        // Runs only after the request is removed and failed, so it sees the map
                        // without this id.
                        messengerIpcClient.finishIfIdle();
                        break;
                    }
                }
                return;
            }
            case 1:
                // The target doubles as a monitor: the value is set before the lock is released,
                // and notify() sits in finally so a thread waiting on it is woken even if the
                // config read throws.
                synchronized (((AtomicReference) this.target)) {
                    try {
                        ((AtomicReference) this.target).set(((ConfigReader) this.payload).host.config.getValue(((ConfigReader) this.payload).host.identity().getAppId(), ConfigFlags.LOOKUP_FLAG));
                    } finally {
                        ((AtomicReference) this.target).notify();
                    }
                }
                return;
            case 2: {
                zzq metadata = (zzq) this.target;
                ServiceClient client = (ServiceClient) this.payload;
                MeasurementService service = client.service;
                // With no bound service only an error is logged, and afterServiceCall is skipped.
                if (service == null) {
                    Logger logger = client.host.logger;
                    MeasurementHost.checkInitialized(logger);
                    logger.error.log("Failed to reset data on the service: not connected to service");
                } else {
                    try {
                        Checks.checkNotNull(metadata);
                        service.resetData(metadata);
                    } catch (RemoteException e) {
                        Logger logger2 = client.host.logger;
                        MeasurementHost.checkInitialized(logger2);
                        logger2.error.logValue("Failed to reset data on the service: remote exception", e);
                    }
                    // Runs after both a successful call and a caught RemoteException, but not when
                    // any other exception escapes.
                    client.afterServiceCall();
                }
                return;
            }
            case 3:
                ServiceClient.onServiceDisconnected(((ServiceConnector) this.payload).client, (ComponentName) this.target);
                return;
            case 4: {
                PendingTask task = (PendingTask) this.target;
                // A canceled source task cancels the result without ever calling the continuation.
                if (task.isCanceled()) {
                    ((TaskResult) ((TaskCallback) this.payload).target).setCanceled();
                    return;
                }
                TaskCallback callback = (TaskCallback) this.payload;
                Object result;
                try {
                    result = ((TaskContinuation) callback.handler).apply(task);
                } catch (TaskExecutionException e2) {
                    Throwable cause = e2.getCause();
                    if (cause instanceof Exception) {
                        Exception exc = (Exception) e2.getCause();
                        ((TaskResult) callback.target).setException(exc);
                        return;
                    }
                    Exception exc2 = e2;
                    ((TaskResult) callback.target).setException(exc2);
                    return;
                } catch (Exception e3) {
                    Exception exc3 = e3;
                    ((TaskResult) callback.target).setException(exc3);
                    return;
                }
                ((TaskResult) callback.target).setResult(result);
                return;
            }
            case 5: {
                TaskCallback callback = (TaskCallback) this.payload;
                // The null check and the call both happen under the handler's lock, so a listener
                // cleared while holding that same lock is either called in full or not at all.
                synchronized (callback.handler) {
                    if (((CompletionListener) callback.target) != null) {
                        ((CompletionListener) callback.target).onComplete((PendingTask) this.target);
                    }
                }
                return;
            }
            case 6: {
                TaskCallback callback = (TaskCallback) this.payload;
                PendingTask then;
                try {
                    // Exceptions from getResult or then map to the callback as in type 4, except
                    // that a CancellationException is reported as cancellation rather than
                    // failure.
                    then = ((ResultContinuation) callback.handler).then(((PendingTask) this.target).getResult());
                } catch (TaskExecutionException e4) {
                    Throwable cause2 = e4.getCause();
                    if (cause2 instanceof Exception) {
                        Exception exc4 = (Exception) e4.getCause();
                        callback.onFailure(exc4);
                        return;
                    }
                    Exception exc5 = e4;
                    callback.onFailure(exc5);
                    return;
                } catch (CancellationException unused) {
                    callback.onCanceled();
                    return;
                } catch (Exception e5) {
                    Exception exc6 = e5;
                    callback.onFailure(exc6);
                    return;
                }
                // The returned task finishes the callback later; all three listeners use the
                // direct executor, so the callback runs on whatever thread completes that task.
                if (then != null) {
                    then.addSuccessListener(DefaultExecutors.DIRECT, callback);
                    then.addFailureListener(DefaultExecutors.DIRECT, callback);
                    then.addCancelListener(DefaultExecutors.DIRECT, callback);
                    return;
                }
                // A null continuation is treated as a failure, not passed on as a null result.
                callback.onFailure(new NullPointerException("Continuation returned null"));
                return;
            }
            case 7:
                try {
                    ((TaskResult) this.target).setResult(((Callable) this.payload).call());
                } catch (Exception e6) {
                    Exception exc7 = e6;
                    ((TaskResult) this.target).setException(exc7);
                } catch (Throwable th) {
                    Throwable th2 = th;
                    ((TaskResult) this.target).setException(new RuntimeException(th2));
                }
                return;
            case 8:
                ((com.google.android.play.core.assetpacks.u_2) this.target).c((AssetPackState) this.payload);
                return;
            case 9: {
                g1_2 packListener = (g1_2) this.target;
                Intent intent = (Intent) this.payload;
                packListener.b.a(packListener.c, intent);
                return;
            }
            default: {
                v1_2 handler = (v1_2) this.target;
                u1_2 update = (u1_2) this.payload;
                // getClass() throws NullPointerException for a null handler before any of its
                // fields are read.
                handler.getClass();
                String str = (String) update.b;
                long j = update.e;
                handler.a.a(update.d, j, str);
                return;
            }
        }
    }
}

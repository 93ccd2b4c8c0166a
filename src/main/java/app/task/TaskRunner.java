/*
 * Packs many unrelated deferred jobs into one Runnable: a constructor records an integer task type
 * and up to four objects, and run switches on that type and casts the four slots back to whatever
 * its branch expects. Branches forward measurement events and upload batches over a remote
 * interface, store default event parameters in SQLite, record WorkManager progress, release an
 * audio track and drop a shared use count, delete a database file, read a cached entry through
 * parcel transactions, and start ad loads named by their log labels. Which slot holds which
 * argument depends on the constructor as well as the type, and case 20 queues a second TaskRunner
 * of type 24 built with the reordering constructor.
 */
package app.task;

import C3.h_2;

import D3.b_2;

import E6.N_2;
import E6.Q_2;
import E6.r_2;

import R6.d0_2;
import R6.q0_2;

import T3.H_2;
import T3.j_2;
import T3.m_2;
import T3.x_2;

import T6.A1_2;
import T6.G0_2;
import T6.O_2;
import T6.Z1_2;
import T6.a2;
import T6.b2_2;
import T6.v_2;
import T6.w_2;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.util.Log;

import androidx.work.impl.WorkDatabase;

import com.google.android.gms.internal.ads.Bc;
import com.google.android.gms.internal.ads.CE;
import com.google.android.gms.internal.ads.Gc;
import com.google.android.gms.internal.ads.Gm;
import com.google.android.gms.internal.ads.Kk;
import com.google.android.gms.internal.ads.Lb;
import com.google.android.gms.internal.ads.M9;
import com.google.android.gms.internal.ads.OE;
import com.google.android.gms.internal.ads.S1_2;
import com.google.android.gms.internal.ads.V5_2;
import com.google.android.gms.internal.ads.X5_2;
import com.google.android.gms.internal.ads.Y5;
import com.google.android.gms.internal.ads.Zq;
import com.google.android.gms.internal.ads.a6_2;
import com.google.android.gms.internal.ads.b6_2;
import com.google.android.gms.internal.ads.c6_2;
import com.google.android.gms.internal.ads.fd;
import com.google.android.gms.internal.ads.gq;
import com.google.android.gms.internal.ads.j5_2;
import com.google.android.gms.internal.ads.l5_2;
import com.google.android.gms.internal.ads.mq;
import com.google.android.gms.internal.ads.sd;
import com.google.android.gms.internal.ads.wn;
import com.google.android.gms.internal.ads.yq;
import com.google.android.gms.internal.ads.zm;
import com.google.android.gms.internal.measurement.K1_2;
import com.google.android.gms.internal.measurement.L_2;
import com.google.android.gms.internal.measurement.i2_2;
import com.google.android.gms.internal.measurement.k1_2;
import com.google.android.gms.internal.measurement.m1_2;
import com.google.android.gms.internal.measurement.s2_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import d6.l_2;

import f4.z_2;

import j$.util.Objects;

import java.io.File;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

import p.n_2;

import r2.g_2;

import t6.i_2;

import x5.u_2;

import y4.C1_2;
import y4.E1_2;
import y4.F_2;
import y4.I0_2;
import y4.I_2;
import y4.M_2;
import y4.U0_2;
import y4.V0_2;
import y4.V_2;
import y4.Y_2;
import y4.b1;
import y4.k0_2;
import y4.q1;
import y4.r1_2;
import y4.s1_2;
import y4.y1;
import y4.z1_2;

/** Runs one of several deferred tasks, chosen by taskType, on up to four captured arguments. */
public final class TaskRunner implements Runnable {
    /**
     * The slots are untyped, so an object placed in a slot must match the cast its taskType branch
     * applies, or run throws ClassCastException.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    /**
     * Selects the branch in run: 0 to 26 have their own case, and every other value, including the
     * 27 set by one constructor, runs the default branch.
     */
    public final int taskType;

    /**
     * Stores each argument in the slot of the same position, for callers that already know the
     * slot layout their taskType's branch reads.
     */
    public TaskRunner(Object first, Object second, Object third, Object fourth, int taskType) {
        this.taskType = taskType;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
        this.fourthArg = fourth;
    }

    // Variant that stores its first argument in the fourth slot; the flag only distinguishes the signature.
    public TaskRunner(Object fourth, Object first, Object second, Object third, int taskType, boolean ownerFirst) {
        // Case 20 calls this form with (client, event, appId, receiver, 24, false), which leaves
        // the client in fourthArg, the event in firstArg, the app id in secondArg and the receiver
        // in thirdArg, matching the casts in case 24.
        this.taskType = taskType;
        this.fourthArg = fourth;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
    }

    /**
     * Task 21 puts the app id in secondArg and the bundle in thirdArg, the reverse of the
     * parameter order, because case 21 reads them from those slots.
     */
    public TaskRunner(y4.q0_2 service, Bundle params, String appId, E1_2 appInfo) {
        this.taskType = 21;
        this.firstArg = service;
        this.thirdArg = params;
        this.secondArg = appId;
        this.fourthArg = appInfo;
    }

    /**
     * The null check throws at construction, before the task is queued, instead of later inside
     * run when case 23 dereferences fourthArg.
     */
    public TaskRunner(AppMeasurementDynamiteService service, L_2 receiver, String firstText, String secondText) {
        this.taskType = 23;
        this.firstArg = receiver;
        this.secondArg = firstText;
        this.thirdArg = secondText;
        Objects.requireNonNull(service);
        this.fourthArg = service;
    }

    /**
     * Task 20 keeps the event in thirdArg and the app id in secondArg so that case 20 can pass
     * them on unchanged when it builds task 24.
     */
    public TaskRunner(AppMeasurementDynamiteService service, L_2 receiver, y4.u_2 event, String appId) {
        this.taskType = 20;
        this.firstArg = receiver;
        this.thirdArg = event;
        this.secondArg = appId;
        Objects.requireNonNull(service);
        this.fourthArg = service;
    }

    /**
     * Task 27 has no case of its own, so run handles it in the default branch, which reads the
     * event name from firstArg and the target from secondArg.
     */
    public TaskRunner(t6.e_2 owner, String target, String eventName, Bundle params) {
        this.taskType = 27;
        this.secondArg = target;
        this.firstArg = eventName;
        this.thirdArg = params;
        Objects.requireNonNull(owner);
        this.fourthArg = owner;
    }

    /**
     * Task 22 keeps the shared AtomicReference in firstArg; case 22 hands it, with both strings,
     * to the queued A1_2 job.
     */
    public TaskRunner(I0_2 owner, AtomicReference reference, String firstText, String secondText) {
        this.taskType = 22;
        this.firstArg = reference;
        this.secondArg = firstText;
        this.thirdArg = secondText;
        Objects.requireNonNull(owner);
        this.fourthArg = owner;
    }

    /**
     * Holds the monitor of the object in fourthArg for the whole step, so the check of b, the call
     * to h and the removal cannot interleave with another thread using that same object; nothing
     * happens unless b on firstArg is zero.
     */
    private final void releaseTask() {
        synchronized ((b2_2) fourthArg) {
            // When b is not zero the handler is neither run nor removed, and stays in a for a
            // later call.
            if (((Z1_2) firstArg).b == 0) {
                try {
                    ((a2) secondArg).h(thirdArg);
                } finally {
                    ((b2_2) fourthArg).a.remove((a2) secondArg);
                    // The removal sits in finally, so the handler leaves a even if h throws; once
                    // a is empty, c is shut down and cleared, and later users have to set it
                    // again.
                    if (((b2_2) fourthArg).a.isEmpty()) {
                        ((b2_2) fourthArg).c.shutdown();
                        ((b2_2) fourthArg).c = null;
                    }
                }
            }
        }
    }

    /**
     * Flushes and then releases the track, and in every case, even if either call throws, notifies
     * the listener and lowers the shared count.
     */
    private final void releaseAudioTrack() {
        AudioTrack track = (AudioTrack) firstArg;
        Zq listener = (Zq) secondArg;
        Handler handler = (Handler) thirdArg;
        CE event = (CE) fourthArg;
        try {
            track.flush();
            track.release();
        } finally {
            // The post is skipped when there is no listener or when the thread behind the
            // handler's looper has ended, since no thread would then run the posted zm.
            if (listener != null && handler.getLooper().getThread().isAlive()) {
                handler.post(new zm(listener, 21, event));
            }
            // The count OE.b0 changes only under the OE.Z lock; for example, with two tracks
            // releasing, the first takes it from 2 to 1 and leaves a0 alone, and the second takes
            // it to 0 and shuts a0 down and sets it to null.
            synchronized (OE.Z) {
                if (--OE.b0 == 0) {
                    OE.a0.shutdown();
                    OE.a0 = null;
                }
            }
        }
    }

    /**
     * Locks the AtomicReference that is also passed, with the client, to V0_2, so the request is
     * sent while the caller's reference is held; a missing remote only logs.
     */
    private final void requestUploadBatches() {
        b1 client = (b1) firstArg;
        AtomicReference atomicReference = (AtomicReference) secondArg;
        E1_2 appInfo = (E1_2) thirdArg;
        r1_2 options = (r1_2) fourthArg;
        synchronized (atomicReference) {
            try {
                I_2 remote = client.H;
                if (remote == null) {
                    V_2 log = client.E.J;
                    k0_2.l(log);
                    log.J.e("[sgtm] Failed to get upload batches; not connected to service");
                } else {
                    remote.g2(appInfo, options, new V0_2(client, atomicReference));
                    client.K();
                }
            } catch (RemoteException remoteException) {
                V_2 log = client.E.J;
                k0_2.l(log);
                log.J.f(remoteException, "[sgtm] Failed to get upload batches; remote exception");
                // After a failed remote call, notifyAll wakes any thread waiting on this
                // reference, since the reply it waits for will not arrive.
                atomicReference.notifyAll();
            }
        }
    }

    /**
     * Under the l_2.J lock, hands a non-null firstArg to l_2.a with the owner in fourthArg, then
     * deletes the database file whose path is secondArg.
     */
    private final void deleteDatabase() {
        synchronized (l_2.J) {
            d6.e_2 database = (d6.e_2) firstArg;
            if (database != null) {
                l_2.a((l_2) fourthArg, database);
            }
            try {
                if (d6.a_2.b(l_2.K)) {
                    Log.d("Sqflite", "delete database " + secondArg);
                }
                // SQLiteDatabase.deleteDatabase removes the file together with its journal and
                // side files; any exception is logged and not rethrown.
                SQLiteDatabase.deleteDatabase(new File((String) secondArg));
            } catch (Exception exception) {
                Log.e("Sqflite", "error " + exception + " while closing database " + l_2.O);
            }
        }
        ((i_2) thirdArg).success(null);
    }

    /**
     * Follows the same locking and notify pattern as requestUploadBatches, but sends the Bundle
     * from fourthArg through x3 with a U0_2 callback.
     */
    private final void requestTriggerUris() {
        b1 client = (b1) firstArg;
        AtomicReference atomicReference = (AtomicReference) secondArg;
        E1_2 appInfo = (E1_2) thirdArg;
        Bundle params = (Bundle) fourthArg;
        synchronized (atomicReference) {
            try {
                I_2 remote = client.H;
                if (remote == null) {
                    V_2 log = client.E.J;
                    k0_2.l(log);
                    log.J.e("Failed to request trigger URIs; not connected to service");
                } else {
                    remote.x3(appInfo, params, new U0_2(client, atomicReference));
                    client.K();
                }
            } catch (RemoteException remoteException) {
                V_2 log = client.E.J;
                k0_2.l(log);
                log.J.f(remoteException, "Failed to request trigger URIs; remote exception");
                // Wakes threads waiting on the reference so a failed request does not leave them
                // blocked.
                atomicReference.notifyAll();
            }
        }
    }

    /**
     * Each case returns right after its work, so no case falls into the next.
     */
    @Override
    public final void run() {
        switch (this.taskType) {
            // Builds an event from the name in firstArg and the bundle in thirdArg, with origin
            // "auto" and the current wall-clock time, and passes it to h with the target string
            // from secondArg.
            default: {
                y1 service = ((t6.e_2) this.fourthArg).F;
                C1_2 utils = service.j0();
                service.e().getClass();
                long now = System.currentTimeMillis();
                y4.u_2 event = utils.Z((String) this.firstArg, (Bundle) this.thirdArg, "auto", now, false);
                z_2.h(event);
                service.h((String) this.secondArg, event);
                return;
            }
            case 26: {
                this.requestUploadBatches();
                return;
            }
            case 25: {
                this.requestTriggerUris();
                return;
            }
            // The remote call can leave bundled null when there is no remote or the call fails;
            // either way the receiver is answered.
            case 24: {
                L_2 receiver = (L_2) thirdArg;
                b1 client = (b1) fourthArg;
                byte[] bundled = null;
                try {
                    try {
                        I_2 remote = client.H;
                        if (remote != null) {
                            bundled = remote.S3((String) secondArg, (y4.u_2) firstArg);
                            client.K();
                        } else {
                            k0_2 scion = client.E;
                            V_2 log = scion.J;
                            k0_2.l(log);
                            log.J.e("Discarding data. Failed to send event to service to bundle");
                        }
                    } catch (RemoteException remoteException) {
                        V_2 log = client.E.J;
                        k0_2.l(log);
                        log.J.f(remoteException, "Failed to send event to the service to bundle");
                    }
                } catch (Throwable throwable) {
                    C1_2 utils = client.E.M;
                    k0_2.j(utils);
                    utils.i0(receiver, bundled);
                    throw throwable;
                }
                C1_2 utils = client.E.M;
                k0_2.j(utils);
                utils.i0(receiver, bundled);
                return;
            }
            // Like case 22, but passes the receiver instead of an AtomicReference and ends the
            // A1_2 arguments with 8 instead of 7.
            case 23: {
                b1 client = ((AppMeasurementDynamiteService) this.fourthArg).E.o();
                client.x();
                client.y();
                E1_2 appInfo = client.N(false);
                String secondText = (String) thirdArg;
                L_2 receiver = (L_2) firstArg;
                String firstText = (String) secondArg;
                client.L(new A1_2(client, firstText, secondText, appInfo, receiver, 8));
                return;
            }
            // Builds the app info with N(false) after calling x and y, then queues A1_2 through L
            // with the reference and both strings.
            case 22: {
                b1 client = ((I0_2) this.fourthArg).E.o();
                client.x();
                client.y();
                E1_2 appInfo = client.N(false);
                AtomicReference atomicReference = (AtomicReference) this.firstArg;
                String firstText = (String) this.secondArg;
                String secondText = (String) this.thirdArg;
                client.L(new A1_2(client, atomicReference, firstText, secondText, appInfo, 7));
                return;
            }
            // Reads the H check for F_2.W0 once, before it chooses between clearing and storing
            // the app's default parameters.
            case 21: {
                y1 service = ((y4.q0_2) this.firstArg).E;
                boolean clearEnabled = service.d0().H(null, F_2.W0);
                Bundle params = (Bundle) thirdArg;
                String appId = (String) secondArg;
                // Only an empty bundle with the flag on deletes the row; an empty bundle with the
                // flag off takes the else branch and stores an empty parameter set.
                if (params.isEmpty() && clearEnabled) {
                    y4.n_2 store = service.G;
                    y1.T(store);
                    store.x();
                    store.y();
                    try {
                        // The app id is bound as a query argument, not pasted into the SQL text.
                        store.m0().execSQL("delete from default_event_params where app_id=?", new String[]{appId});
                    } catch (SQLiteException sqLiteException) {
                        V_2 log = store.E.J;
                        k0_2.l(log);
                        log.J.f(sqLiteException, "Error clearing default event params");
                    }
                } else {
                    y4.n_2 store = service.G;
                    y1.T(store);
                    store.x();
                    store.y();
                    k0_2 scion = store.E;
                    // Wraps the parameters in an event named "dep" with empty origin and zero
                    // timestamps, only to serialize them into data.
                    y4.r_2 event = new y4.r_2(scion, "", appId, "dep", 0L, 0L, params);
                    Y_2 utils = store.F.K;
                    y1.T(utils);
                    byte[] data = utils.Z(event).a();
                    V_2 log = store.E.J;
                    k0_2.l(log);
                    // Logs the app id and the byte length of the serialized parameters before
                    // writing them.
                    log.R.g(appId, data.length, "Saving default event parameters, appId, data size");
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("app_id", appId);
                    contentValues.put("parameters", data);
                    try {
                        // A row that clashes on a constraint is replaced instead of failing.
                        // insertWithOnConflict returns -1 only when no row was written.
                        if (store.m0().insertWithOnConflict("default_event_params", null, contentValues, SQLiteDatabase.CONFLICT_REPLACE) == -1L) {
                            k0_2.l(log);
                            log.J.f(V_2.F(appId), "Failed to insert default event parameters (got -1). appId");
                        }
                    } catch (SQLiteException sqLiteException) {
                        k0_2.l(log);
                        log.J.g(V_2.F(appId), sqLiteException, "Error storing default event parameters. appId");
                    }
                    y4.n_2 backfillStore = service.G;
                    y1.T(backfillStore);
                    // The h0 value from the app info in fourthArg is the cutoff: only raw events
                    // at or after this timestamp count in the checks below.
                    long timestamp = ((E1_2) fourthArg).h0;
                    // Backfill only when newer events exist and all of them are internal ("_"-prefixed).
                    try {
                        // The '!' escape makes '_' literal, since plain LIKE '_%' would match any
                        // non-empty name; for example, events "_a" and "_b" after the cutoff give
                        // counts 0 and 1, so backfill runs, while any event "purchase" makes the
                        // first count positive and returns.
                        if (backfillStore.i0("select count(*) from raw_events where app_id=? and timestamp >= ? and name not like '!_%' escape '!' limit 1;",
                                new String[]{appId, String.valueOf(timestamp)}, 0L) > 0L
                                || backfillStore.i0("select count(*) from raw_events where app_id=? and timestamp >= ? and name like '!_%' escape '!' limit 1;",
                                new String[]{appId, String.valueOf(timestamp)}, 0L) <= 0L) {
                            return;
                        }
                    } catch (SQLiteException sqLiteException) {
                        V_2 backfillLog = backfillStore.E.J;
                        k0_2.l(backfillLog);
                        backfillLog.J.f(sqLiteException, "Error checking backfill conditions");
                        // If the check fails, the parameters already saved stay saved and only the
                        // backfill is skipped.
                        return;
                    }
                    y4.n_2 eventStore = service.G;
                    y1.T(eventStore);
                    // Passes the app id, the cutoff, null and the new parameters to P, after both
                    // counts allowed it.
                    eventStore.P(appId, timestamp, null, params);
                }
                return;
            }
            // Any non-zero result from the availability check counts as unavailable; the receiver
            // then gets an empty byte array at once instead of waiting for task 24.
            case 20: {
                b1 client = ((AppMeasurementDynamiteService) this.fourthArg).E.o();
                client.x();
                client.y();
                k0_2 scion = client.E;
                C3.a_2 availabilityUtils = scion.M;
                k0_2.j(availabilityUtils);
                int availability = c4.f_2.b.c(availabilityUtils.E.E, 12451000);
                L_2 receiver = (L_2) firstArg;
                if (availability != 0) {
                    V_2 log = scion.J;
                    k0_2.l(log);
                    log.M.e("Not bundling data. Service unavailable or out of date");
                    C1_2 utils = scion.M;
                    k0_2.j(utils);
                    utils.i0(receiver, new byte[0]);
                } else {
                    y4.u_2 event = (y4.u_2) thirdArg;
                    String appId = (String) secondArg;
                    // Queues task 24 through L, using the reordering constructor so the slots
                    // match the casts in case 24.
                    client.L(new TaskRunner(client, event, appId, receiver, 24, false));
                }
                return;
            }
            // Gathers up to F_2.B stored batches for the app, filters and restamps them, and
            // returns whatever survives to the callback in one s1_2.
            case 19: {
                M_2 callback = (M_2) fourthArg;
                y1 service = ((y4.q0_2) firstArg).E;
                service.B();
                service.b().x();
                service.k0();
                y4.n_2 store = service.G;
                y1.T(store);
                int limit = (Integer) F_2.B.a(null);
                r1_2 options = (r1_2) thirdArg;
                String appId = (String) secondArg;
                ArrayList batches = new ArrayList<>();
                for (z1_2 batch : store.C(appId, options, limit)) {
                    // A batch whose destination s rejects is skipped for this call and logged with
                    // its row id and URL.
                    boolean destinationReady = service.s(appId, batch.c);
                    long rowId = batch.a;
                    if (!destinationReady) {
                        V_2 log = service.a();
                        log.R.h("[sgtm] batch skipped due to destination in backoff. appId, rowId, url", appId, rowId, batch.c);
                        continue;
                    }
                    int retryCount = batch.i;
                    // Retried batches wait for an exponential backoff, capped, and are dropped past the retry limit.
                    retryCheck: {
                        if (retryCount > 0) {
                            int maxRetries = (Integer) F_2.z.a(null);
                            long lastUploadMillis = batch.h;
                            if (retryCount <= maxRetries) {
                                // Backoff doubles per retry and is capped; with a 1,000 ms base
                                // and a 60,000 ms cap, retry 3 waits min(1,000 × 4, 60,000) =
                                // 4,000 ms after lastUploadMillis, and retry 8 waits the 60,000 ms
                                // cap.
                                long backoff = Math.min(((Long) F_2.x.a(null)).longValue() * (1L << retryCount - 1),
                                        ((Long) F_2.y.a(null)).longValue());
                                service.e().getClass();
                                if (System.currentTimeMillis() >= backoff + lastUploadMillis) {
                                    break retryCheck;
                                }
                            }
                            // Reached when the wait has not passed or the retry count is above the
                            // maximum; either way the batch is left out of this response and only
                            // logged.
                            V_2 log = service.a();
                            log.R.h("[sgtm] batch skipped waiting for next retry. appId, rowId, lastUploadMillis", appId,
                                    rowId, lastUploadMillis);
                            continue;
                        }
                    }
                    Bundle headers = new Bundle();
                    // Headers are copied one by one as strings, so the cast assumes every key and
                    // value in d is a String.
                    for (Map.Entry entry : (Set<Map.Entry>) batch.d.entrySet()) {
                        headers.putString((String) entry.getKey(), (String) entry.getValue());
                    }
                    q1 upload = new q1(batch.a, batch.b.a(), batch.c, headers, batch.e.E, batch.g, "");
                    try {
                        // Parses the stored batch bytes, passes the current wall-clock time to f0
                        // on every entry, writes each entry back at its index, then reserializes
                        // the whole batch into upload.F.
                        i2_2 batchBuilder = Y_2.k0(k1_2.w(), upload.F);
                        for (int index = 0; index < ((k1_2) batchBuilder.F).q(); index++) {
                            i2_2 entryBuilder = ((k1_2) batchBuilder.F).r(index).i();
                            service.e().getClass();
                            long now = System.currentTimeMillis();
                            entryBuilder.b();
                            ((m1_2) entryBuilder.F).f0(now);
                            batchBuilder.b();
                            ((k1_2) batchBuilder.F).y(index, (m1_2) entryBuilder.e());
                        }
                        upload.F = ((k1_2) batchBuilder.e()).a();
                        // The readable form of the batch is computed only when verbose logging is
                        // enabled for the tag.
                        if (Log.isLoggable(service.a().H(), Log.VERBOSE)) {
                            Y_2 utils = service.K;
                            y1.T(utils);
                            upload.K = utils.a0((k1_2) batchBuilder.e());
                        }
                    } catch (s2_2 parseException) {
                        service.a().M.f(appId, "Failed to parse queued batch. appId");
                        continue;
                    }
                    batches.add(upload);
                }
                // The response is sent even when no batch passed, in which case the client gets an
                // empty list.
                s1_2 response = new s1_2(batches);
                try {
                    callback.z3(response);
                    service.a().R.g(appId, batches.size(), "[sgtm] Sending queued upload batches to client. appId, count");
                } catch (RemoteException remoteException) {
                    // A failed delivery is only logged; the batches stay stored and are not marked
                    // in any way.
                    service.a().J.g(appId, remoteException, "[sgtm] Failed to return upload batches for app");
                }
                return;
            }
            // Records WorkManager progress for the work id in firstArg and completes the future in
            // thirdArg with null on success or with the error on failure.
            case 18: {
                v2.j_2 future = (v2.j_2) this.thirdArg;
                UUID id = (UUID) this.firstArg;
                String workSpecId = id.toString();
                k2.m_2 logger = k2.m_2.e();
                String tag = u2.n_2.c;
                k2.f_2 progressData = (k2.f_2) this.secondArg;
                logger.c(tag, "Updating progress for " + id + " (" + progressData + ")");
                u2.n_2 updater = (u2.n_2) this.fourthArg;
                WorkDatabase workDatabase = updater.a;
                workDatabase.c();
                try {
                    t2.i_2 workSpec = workDatabase.n().h(workSpecId);
                    // A missing spec means the worker already finished; the thrown exception is
                    // caught below and set as the future's failure.
                    if (workSpec == null) {
                        throw new IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                    }
                    // Progress is written only when b is 2, the state the else message calls
                    // RUNNING; any other state logs the notice and still completes the future with
                    // null.
                    if (workSpec.b == 2) {
                        t2.g_2 progress = new t2.g_2(workSpecId, progressData);
                        u_2 progressDao = workDatabase.m();
                        N1.g_2 progressDatabase = progressDao.E;
                        progressDatabase.b();
                        progressDatabase.c();
                        try {
                            progressDao.F.e(progress);
                            progressDatabase.h();
                        } finally {
                            progressDatabase.f();
                        }
                    } else {
                        k2.m_2.e().i(tag, "Ignoring setProgressAsync(...). WorkSpec (" + workSpecId + ") is not in a RUNNING state.");
                    }
                    // The future completes before h is called, and f runs in finally whether the
                    // work succeeded or threw.
                    future.k(null);
                    workDatabase.h();
                } catch (Throwable throwable) {
                    k2.m_2.e().d(u2.n_2.c, "Error updating Worker progress", throwable);
                    future.l(throwable);
                } finally {
                    workDatabase.f();
                }
                return;
            }
            // d0 is set to true only around the c(false) call on the menu info, then set back to
            // false.
            case 17: {
                p.e_2 menuInfo = (p.e_2) this.firstArg;
                if (menuInfo != null) {
                    b2.d_2 owner = (b2.d_2) this.fourthArg;
                    owner.F.d0 = true;
                    menuInfo.b.c(false);
                    owner.F.d0 = false;
                }
                n_2 menuItem = (n_2) secondArg;
                // Only an item that is both enabled and has a submenu is passed on to q, with null
                // and 4.
                if (menuItem.isEnabled() && menuItem.hasSubMenu()) {
                    ((p.l_2) thirdArg).q(menuItem, null, 4);
                }
                return;
            }
            case 16: {
                deleteDatabase();
                return;
            }
            case 15: {
                this.releaseAudioTrack();
                return;
            }
            case 14: {
                Object owner = ((g_2) this.firstArg).I;
                Gm sink = (Gm) this.fourthArg;
                wn.c((mq) this.secondArg, (gq) this.thirdArg, sink);
                return;
            }
            // Obtains the cache service and the transaction choice first; a failure there fails
            // the future, runs K1_2.G on the client's H and stops.
            case 13: {
                yq cacheClient = (yq) firstArg;
                X5_2 connection = (X5_2) secondArg;
                sd future = (a6_2) fourthArg;
                j5_2 cacheService;
                boolean useSecondTransaction;
                try {
                    cacheService = connection.t();
                    useSecondTransaction = connection.A();
                } catch (IOException ioException) {
                    N3.j_2.g("Unable to obtain a cache service instance.", ioException);
                    future.d(ioException);
                    K1_2.G(cacheClient.H);
                    return;
                } catch (RemoteException remoteException) {
                    N3.j_2.g("Unable to obtain a cache service instance.", remoteException);
                    future.d(remoteException);
                    K1_2.G(cacheClient.H);
                    return;
                }
                Y5 cacheRequest = (Y5) thirdArg;
                Exception error;
                try {
                    V5_2 cacheResponse;
                    // The flag from A picks transaction code 2 or 1; both write the request into a
                    // parcel and read a V5_2 from the reply, which is recycled after reading.
                    if (useSecondTransaction) {
                        Parcel data = cacheService.Q();
                        l5_2.c(data, cacheRequest);
                        Parcel reply = cacheService.w1(data, 2);
                        cacheResponse = (V5_2) l5_2.a(reply, V5_2.CREATOR);
                        reply.recycle();
                    } else {
                        Parcel data = cacheService.Q();
                        l5_2.c(data, cacheRequest);
                        Parcel reply = cacheService.w1(data, 1);
                        cacheResponse = (V5_2) l5_2.a(reply, V5_2.CREATOR);
                        reply.recycle();
                    }
                    // A response for which l() is false fails the future with "No entry contents."
                    // instead of opening a stream.
                    if (!cacheResponse.l()) {
                        future.d(new RuntimeException("No entry contents."));
                        K1_2.G(cacheClient.H);
                        return;
                    }
                    ParcelFileDescriptor.AutoCloseInputStream stream = cacheResponse.j();
                    b6_2 input = new b6_2(cacheClient, stream);
                    // Reads one byte to prove the stream is not empty, then unread puts it back so
                    // the consumer of c6_2 still sees the full contents.
                    int firstByte = input.read();
                    if (firstByte == -1) {
                        throw new IOException("Unable to read from cache.");
                    }
                    input.unread(firstByte);
                    future.c(new c6_2(input, cacheResponse.k(), cacheResponse.p(), cacheResponse.i(), cacheResponse.o()));
                    return;
                } catch (IOException ioException) {
                    error = ioException;
                } catch (RemoteException remoteException) {
                    error = remoteException;
                }
                // Every IO or remote failure after the service was obtained ends here, with the
                // same logging, future failure and cleanup as the earlier failure.
                N3.j_2.g("Unable to obtain a cache service instance.", error);
                future.d(error);
                K1_2.G(cacheClient.H);
                return;
            }
            // Starts a Gc load with the request's a and the callback; an IllegalStateException is
            // reported under the label "RewardedInterstitialAd.load" and does not escape run.
            case 12: {
                Context context = (Context) this.firstArg;
                String adUnitId = (String) this.secondArg;
                h_2 request = (h_2) this.thirdArg;
                E3.a_2 callback = (E3.a_2) this.fourthArg;
                try {
                    new Gc(context, adUnitId).c(request.a, callback);
                } catch (IllegalStateException illegalStateException) {
                    Lb.a(context).c("RewardedInterstitialAd.load", illegalStateException);
                }
                return;
            }
            // The cast to b_2 assigned to an h_2 variable compiles only because b_2 is a subtype
            // of h_2; this loader failure is reported as "RewardedInterstitialAdManager.load".
            case 11: {
                Context context = (Context) this.firstArg;
                String adUnitId = (String) this.secondArg;
                h_2 request = (b_2) this.thirdArg;
                Q_2 callback = (Q_2) this.fourthArg;
                try {
                    new Gc(context, adUnitId).c(request.a, callback);
                } catch (IllegalStateException illegalStateException) {
                    Lb.a(context).c("RewardedInterstitialAdManager.load", illegalStateException);
                }
                return;
            }
            // Same pattern with Bc, reporting an IllegalStateException under "RewardedAd.load".
            case 10: {
                Context context = (Context) this.firstArg;
                String adUnitId = (String) this.secondArg;
                h_2 request = (h_2) this.thirdArg;
                E3.a_2 callback = (E3.a_2) this.fourthArg;
                try {
                    new Bc(context, adUnitId).c(request.a, callback);
                } catch (IllegalStateException illegalStateException) {
                    Lb.a(context).c("RewardedAd.load", illegalStateException);
                }
                return;
            }
            // Uses Bc with a b_2 request and an N_2 callback; failures are reported under
            // "RewardedAd.loadAdManager".
            case 9: {
                Context context = (Context) this.firstArg;
                String adUnitId = (String) this.secondArg;
                h_2 request = (b_2) this.thirdArg;
                N_2 callback = (N_2) this.fourthArg;
                try {
                    new Bc(context, adUnitId).c(request.a, callback);
                } catch (IllegalStateException illegalStateException) {
                    Lb.a(context).c("RewardedAd.loadAdManager", illegalStateException);
                }
                return;
            }
            case 8: {
                this.releaseTask();
                return;
            }
            // owner.z is set to true before the listener call, so it is already true while j runs.
            case 7: {
                G0_2 owner = (G0_2) this.fourthArg;
                owner.z = true;
                w_2 listener = owner.u;
                v_2 progress = (v_2) this.secondArg;
                d0_2 trailers = (d0_2) this.thirdArg;
                listener.j((q0_2) this.firstArg, progress, trailers);
                return;
            }
            // Forwards the same three values to the listener held by O_2, without setting any
            // flag.
            case 6: {
                w_2 listener = ((O_2) this.fourthArg).F;
                v_2 progress = (v_2) this.secondArg;
                d0_2 trailers = (d0_2) this.thirdArg;
                listener.j((q0_2) this.firstArg, progress, trailers);
                return;
            }
            case 5: {
                ((T6.a_2) this.fourthArg).b((q0_2) this.firstArg, (v_2) this.secondArg, (d0_2) this.thirdArg);
                return;
            }
            // Calls g on the same builder and Kk twice, first with the thirdArg deque and "to",
            // then with the fourthArg deque and "of", always in that order.
            case 4: {
                H_2 builder = (H_2) firstArg;
                Kk kk = (Kk) secondArg;
                builder.g(kk, (ArrayDeque) thirdArg, "to");
                builder.g(kk, (ArrayDeque) fourthArg, "of");
                return;
            }
            // Calls h first, then reads whether the key is in a under the lock d; m1 runs only
            // when the key is absent and b returns false.
            case 3: {
                m_2 manager = (m_2) this.firstArg;
                String key = (String) this.secondArg;
                j_2 target = (j_2) this.thirdArg;
                fd listener = (fd) this.fourthArg;
                x_2 registry = manager.b;
                registry.h();
                boolean contains;
                synchronized (registry.d) {
                    contains = registry.a.contains(key);
                }
                if (!contains && !manager.b()) {
                    Context context = manager.a;
                    // The lock is released before this call, so the contains result can be out of
                    // date by the time m1 runs.
                    target.m1(new m4.b_2(context), listener, null);
                }
                return;
            }
            // Starts an M9 load through f with the request's a; an IllegalStateException is
            // reported under "InterstitialAd.load".
            case 2: {
                Context context = (Context) this.firstArg;
                String adUnitId = (String) this.secondArg;
                h_2 request = (h_2) this.thirdArg;
                E3.a_2 callback = (E3.a_2) this.fourthArg;
                try {
                    new M9(context, adUnitId).f(request.a, callback);
                } catch (IllegalStateException illegalStateException) {
                    Lb.a(context).c("InterstitialAd.load", illegalStateException);
                }
                return;
            }
            // Unlike the others, S1_2 takes the request and callback in its constructor and the
            // load starts with a(); failures are reported under "AppOpenAd.load".
            case 1: {
                Context context = (Context) this.firstArg;
                String adUnitId = (String) this.secondArg;
                h_2 request = (h_2) this.thirdArg;
                E3.a_2 callback = (E3.a_2) this.fourthArg;
                try {
                    new S1_2(context, adUnitId, request.a, callback).a();
                } catch (IllegalStateException illegalStateException) {
                    Lb.a(context).c("AppOpenAd.load", illegalStateException);
                }
                return;
            }
            // Same M9 load as case 2 but with a b_2 request and r_2 callback; failures are
            // reported under "AdManagerInterstitialAd.load".
            case 0: {
                Context context = (Context) this.firstArg;
                String adUnitId = (String) this.secondArg;
                h_2 request = (b_2) this.thirdArg;
                r_2 callback = (r_2) this.fourthArg;
                try {
                    new M9(context, adUnitId).f(request.a, callback);
                } catch (IllegalStateException illegalStateException) {
                    Lb.a(context).c("AdManagerInterstitialAd.load", illegalStateException);
                }
                return;
            }
        }
    }
}

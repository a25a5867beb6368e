/*
 * Bundles many small callbacks behind one class, with the integer fixed at construction picking a
 * branch inside each interface method. The same number means unrelated things in different
 * methods: 2 logs a triggered event in handle but pulls impressions out of an ImpressionList in
 * transform. Most branches log in-app message storage, cache and fetch outcomes, unwrap or filter
 * stream values, or build Firebase components. A type with no case of its own in a method falls to
 * that method's default branch.
 */
package app.startup;

import android.text.TextUtils;
import android.util.Log;

import components.ComponentContainer;

import base.StringUtils;

import callbacks.RxAction;
import callbacks.RxConsumer;
import callbacks.RxFunction;
import callbacks.RxPredicate;

import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.database.DatabaseRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;
import com.torteren.ringtone.hdwallpaperstore.MainActivity;

import completables.EmptyCompletable;

import components.ComponentFactory;
import components.LazyValue;

import core.CampaignResponse;
import core.FetchResponse;
import core.ImpressionList;

import entries.EntryRecord;

import enums.EnumOrdinals;

import events.SessionEvent;

import tasks.TaskExecutors;

import extras.Extras;

import functional.ValueConsumer;
import functional.ValueSupplier;

import helpers.SharedWorker;

import inapp.InAppMessage;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

import operators.EmptyMaybe;
import operators.IterableSource;

import origin.Origin;

import payload.PayloadTransformer;

import streams.MaybeValue;

import tasks.CompleteListener;
import tasks.FailureListener;
import tasks.TaskContinuation;
import tasks.Task;

import transport.EventEncoders;
import transport.TransportState;

import ui.BindingAdapters;

import kotlin.jvm.internal.Intrinsics;

import versions.LibraryVersion;
import versions.UserAgentPublisher;
import versions.VersionRegistry;

public final class MultiCallback implements CompleteListener, ValueConsumer, ComponentFactory, RxConsumer, RxAction, RxFunction, RxPredicate, PayloadTransformer, TaskContinuation,
        androidx.activity.result.ActivityResultCallback, FailureListener {

    /**
     * Set once per instance and read by every interface method to choose its branch. Each branch
     * casts its argument without checking, so a type paired with the wrong argument class throws
     * ClassCastException.
     */
    public final int type;

    public MultiCallback(int i) {
        this.type = i;
    }

    public MultiCallback(Origin origin, Extras extras, int i) {
        this.type = i;
    }

    /**
     * Logs one fixed message per type, appending getMessage() for Throwable arguments. A null
     * message is concatenated as the text null.
     */
    @Override
    public void handle(Object obj) {
        switch (this.type) {
            case 0:
                Throwable writeError = (Throwable) obj;
                Log.e("FIAM.Headless", "Impression store write failure");
                break;
            case 1:
                Throwable limiterError = (Throwable) obj;
                Log.e("FIAM.Headless", "Rate limiter client write failure");
                break;
            case 2:
                String str = (String) obj;
                BindingAdapters.logDebug("Event Triggered: " + str);
                break;
            case 3:
                FetchResponse cachedResponse = (FetchResponse) obj;
                BindingAdapters.logDebug("Fetched from cache");
                break;
            case 4:
                Throwable cacheReadError = (Throwable) obj;
                BindingAdapters.logError("Cache read error: " + cacheReadError.getMessage());
                break;
            case 5:
                Throwable impressionsReadError = (Throwable) obj;
                BindingAdapters.logError("Impressions store read fail: " + impressionsReadError.getMessage());
                break;
            case 6:
                Boolean bool = (Boolean) obj;
                BindingAdapters.logInfo("App foreground rate limited ? : " + bool);
                break;
            case 7:
                Throwable cacheWriteError = (Throwable) obj;
                BindingAdapters.logError("Cache write error: " + cacheWriteError.getMessage());
                break;
            case 8:
                FetchResponse response = (FetchResponse) obj;
                // Locale.US keeps the count in ASCII digits on any device locale, so three
                // messages log as Successfully fetched 3 messages from backend.
                BindingAdapters.logInfo(String.format(Locale.US, "Successfully fetched %d messages from backend", Integer.valueOf(response.getMessages().size())));
                break;
            case 9:
                Throwable fetchError = (Throwable) obj;
                BindingAdapters.logError("Service fetch error: " + fetchError.getMessage());
                break;
            // Every type outside 0 to 9 lands here and treats the argument as a Throwable.
            default:
                Throwable readError = (Throwable) obj;
                BindingAdapters.logError("Impression store read fail: " + readError.getMessage());
                break;
        }
    }

    /**
     * Maps each incoming value to the next stream element. Types 2 and 4 extract lists, 3 wraps a
     * list in an IterableSource, 5 filters messages, 9 swaps an error for an empty completable and
     * 12 passes bytes through. All other types encode a SessionEvent.
     */
    @Override
    public Object transform(Object obj) {
        switch (this.type) {
            case 2:
                return ((ImpressionList) obj).getImpressions();
            case 3:
                List list = (List) obj;
                // A null list is rejected here with an explicit NullPointerException instead of
                // failing later inside the source.
                if (list == null) {
                    throw new NullPointerException("source is null");
                }
                return new IterableSource(1, list);
            case 4:
                return ((CampaignResponse) obj).getCampaigns();
            case 5:
                InAppMessage message = (InAppMessage) obj;
                int ordinal = EnumOrdinals.ordinal(message.getPayload().getMessageType());
                // Only message types with ordinals 0 to 3 pass as a one-value Maybe. Any other
                // ordinal, such as 4, is logged and becomes an empty Maybe, which drops the
                // message from the stream.
                if (ordinal != 0 && ordinal != 1 && ordinal != 2 && ordinal != 3) {
                    BindingAdapters.logDebug("Filtering non-displayable message");
                    return EmptyMaybe.INSTANCE;
                }
                return MaybeValue.of(message);
            case 9:
                Throwable error = (Throwable) obj;
                return EmptyCompletable.INSTANCE;
            case 12:
                return (byte[]) obj;
            default:
                SessionEvent event = (SessionEvent) obj;
                // Calling getClass() throws NullPointerException on a null event or encoder, so a
                // null never reaches encode.
                event.getClass();
                SharedWorker encoder = EventEncoders.ENCODER;
                encoder.getClass();
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // An IOException is swallowed, so whatever bytes were written before the failure
                // are returned, possibly an empty array.
                try {
                    encoder.encode(event, byteArrayOutputStream);
                } catch (IOException e) {
                }
                byte[] bytes = byteArrayOutputStream.toByteArray();
                return bytes;
        }
    }

    /**
     * Type 0 logs the outcome of a token task under the FCM_TOKEN tag, while every other type only
     * checks that the task is non-null.
     */
    @Override
    public void onComplete(Task task) {
        switch (this.type) {
            default:
                Intrinsics.checkNotNullParameter(task, "it");
                return;
            case 0:
                int i = MainActivity.INITIAL_TAB;

                Intrinsics.checkNotNullParameter(task, "task");
                if (task.isSuccessful()) {
                    // The token itself is not written to the log
                    Log.d("FCM_TOKEN", "Token received");
                } else {
                    // getException() is concatenated, so a failed task with no exception logs the
                    // text null.
                    Log.e("FCM_TOKEN", "Failed to get token: " + task.getException());
                }

        }
    }

    @Override
    public void accept(ValueSupplier supplier) {
        switch (this.type) {
            case 0:
                StringUtils.requireValue(supplier.get());
                throw null;
            default:
                StringUtils.requireValue(supplier.get());
                throw null;
        }
    }

    /**
     * Builds the component requested through a ComponentContainer, one per type, mostly by handing
     * the container to a registrar's static factory.
     */
    @Override
    public Object create(ComponentContainer container) {
        switch (this.type) {
            case 0:
                return AbtRegistrar.a(container);
            case 1:
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            case 2:
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            case 3:
                return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
            case 4:
                LazyValue lazyExecutor = ExecutorsRegistrar.a;
                return TaskExecutors.DEFAULT;
            case 5:
                return DatabaseRegistrar.a(container);
            case 6:
                return TransportRegistrar.a(container);
            case 7:
                return FirebaseInstallationsRegistrar.a(container);
            case 8:
                return FirebaseMessagingRegistrar.a(container);
            case 9:
                // Gathers every LibraryVersion registered in the container and pairs the set with
                // the process-wide VersionRegistry.
                Set libraryVersions = container.i(LibraryVersion.class);
                VersionRegistry registry = VersionRegistry.instance;
                // The unsynchronized read skips the lock once the registry exists. The second read
                // inside the lock stops two racing threads from each creating their own registry.
                if (registry == null) {
                    synchronized (VersionRegistry.class) {
                        registry = VersionRegistry.instance;
                        if (registry == null) {
                            registry = new VersionRegistry(0);
                            VersionRegistry.instance = registry;
                        }
                    }
                }
                return new UserAgentPublisher(libraryVersions, registry);
            default:
                return FirebaseSessionsRegistrar.a(container);
        }
    }

    /**
     * Types 7 and default negate a Boolean, so false passes and true is rejected, and a null
     * Boolean throws on unboxing.
     */
    @Override
    public boolean test(Object obj) {
        switch (this.type) {
            case 7:
                return !((Boolean) obj).booleanValue();
            case 10:
                EntryRecord entry = (EntryRecord) obj;
                // TextUtils.isEmpty treats both null and an empty string as empty, so an entry
                // passes only when key and info.value both hold text.
                if (TextUtils.isEmpty(entry.key) || TextUtils.isEmpty(entry.info.value)) {
                    return false;
                }
                return true;
            default:
                return !((Boolean) obj).booleanValue();
        }
    }

    /**
     * Logs a success message for the write being watched: the impression store for 0, the rate
     * limiter for 1 and the cache for any other type.
     */
    @Override
    public void run() {
        switch(this.type) {
            case 0:
                BindingAdapters.logDebug("Impression store write success");
                break;
            case 1:
                BindingAdapters.logDebug("Rate limiter client write success");
                break;
            default:
                BindingAdapters.logDebug("Wrote to cache");
                break;
        }
    }

    @Override
    public Object getStatus(Task task) {
        Object state = TransportState.DEFAULT;
        return Integer.valueOf(403);
    }

    @Override
    public void onActivityResult(Object obj) {
        Boolean bool = (Boolean) obj;
        int i = MainActivity.INITIAL_TAB;
    }

    /**
     * Logs an in-app review failure using the exception's string form, whatever the type.
     */
    @Override
    public void onFailure(Exception exc) {
        Exception failure = exc;
        Intrinsics.checkNotNullParameter(failure, "it");
        Log.i("failed_review", "In-app review request failed, reason=" + failure);
    }
}

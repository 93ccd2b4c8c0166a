/*
 * One class takes many unrelated roles, chosen by the kind each constructor sets, with two untyped
 * slots, first and second, holding that role's objects. Each method casts the slots to the types
 * its role needs, so it only works on an instance built by the matching constructor. The roles
 * include logging frame events, searching program-stream packs for a seek point, publishing
 * caption tracks, choosing reflective instance factories, migrating a work database, and mapping
 * install-referrer replies. Others create codec adapters and extension extractors, merge attribute
 * maps and serialize event messages. putIdentity and buildMap replace the slots in place; most
 * other roles only read them.
 */
package app.multi;

import accessors.Accessor;

import adcallback.ResultCallback;

import channel.ChannelResult;

import checks.Checks;

import codecs.CodecAdapterFactory;

import extloader.ExtractorLoader;

import extractor.MultiAction;
import extractor.TimestampFinder;
import extractor.TrackSink;

import factories.MultiFactory;

import framing.FrameSettings;

import grpccore.ManagedTask;

import handlers.ResultHandler;

import headerbuild.HeaderBuilder;

import headers.HeaderSet;

import mediautil.ByteScanner;
import mediautil.MediaUtils;
import mediautil.TimeAdjuster;

import playlist.MainPlaylist;
import playlist.PlaylistParserFactory;

import tasks.TaskRunners;

import tsreader.IntPeek;
import tsreader.TrackIds;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaCodec;
import android.os.BaseBundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;
import android.os.Trace;
import android.util.Log;
import android.view.Surface;
import android.view.animation.Animation;

import androidx.work.impl.WorkDatabase_Impl;

import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.google.android.gms.internal.ads.Pc;
import com.google.android.gms.internal.ads.k3_2;
import com.google.android.gms.internal.ads.l3_2;

import j$.util.Objects;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The interfaces are implemented together, but each interface method casts first and second to its
 * own types, so calling it on an instance of another kind fails with ClassCastException or
 * NullPointerException.
 */
public final class MultiHandler
        implements idinfo.IdInfoProvider,
        TimestampFinder,
        PlaylistParserFactory,
        ResultCallback,
        CodecAdapterFactory,
        ResultHandler,
        k3_2,
        InstallReferrerStateListener,
        workrun.WorkLauncher,
        tasks.CompletionListener {
    /**
     * Fixed at construction; toString reads it (6 prints the map in first, 18 prints a request
     * URL), while the other methods rely on the slots alone.
     */
    public final int kind;
    /**
     * Public and mutable; buildMap replaces this slot with the merged attribute set.
     */
    public Object first;
    /**
     * Also public; putIdentity creates a map here on demand and buildMap sets it back to null.
     */
    public Object second;

    public MultiHandler(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Takes second before first, the reverse of the three-argument constructor, so callers must
     * pass the slots in this order.
     */
    public MultiHandler(Object second, Object first, int kind, boolean marker) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    /**
     * Kind 21: only one slot gets a messenger, chosen by the binder's interface descriptor, and
     * the other slot stays null so callers can tell which wrapper to use.
     */
    public MultiHandler(IBinder binder) throws RemoteException {
        this.kind = 21;
        String interfaceDescriptor = binder.getInterfaceDescriptor();
        if (Objects.equals(interfaceDescriptor, "android.os.IMessenger")) {
            this.first = new Messenger(binder);
            this.second = null;
        } else if (Objects.equals(interfaceDescriptor, "com.google.android.gms.iid.IMessengerCompat")) {
            this.second = new messaging.CompatMessenger(binder);
            this.first = null;
        } else {
            // For any other descriptor no instance is produced; the warning is logged and
            // RemoteException propagates to the caller.
            Log.w("MessengerIpcClient", "Invalid interface descriptor: " + interfaceDescriptor);
            throw new RemoteException();
        }
    }

    /**
     * Kind 14: first is the base attribute set; second stays null until putIdentity adds an
     * override, and buildMap merges the two.
     */
    public MultiHandler(grpccore.AttrSet attributes) {
        this.kind = 14;
        this.first = attributes;
    }

    /**
     * Kind 17: the logger is looked up by the transport class name, and both it and the level are
     * rejected if null before being stored for isLoggable and the log methods.
     */
    public MultiHandler(Level level) {
        this.kind = 17;
        Logger logger = Logger.getLogger(transport.ClientTransport.class.getName());
        guard.Require.nonNull(level, "level");
        this.second = level;
        guard.Require.nonNull(logger, "logger");
        this.first = logger;
    }

    /**
     * Kind 20 with a view animation in first; the Animator constructor uses the same kind but
     * fills second instead, so exactly one slot is non-null.
     */
    public MultiHandler(Animation animation) {
        this.kind = 20;
        this.first = animation;
        this.second = null;
    }

    /**
     * The single animator is wrapped in a new AnimatorSet, so second always holds a set even for
     * one animator.
     */
    public MultiHandler(Animator animator) {
        this.kind = 20;
        this.first = null;
        AnimatorSet animatorSet = new AnimatorSet();
        this.second = animatorSet;
        animatorSet.play(animator);
    }

    /**
     * Kind 16: the flag in second starts false and is set only when createExtractor finds the
     * extension class missing.
     */
    public MultiHandler(ExtractorLoader loader) {
        this.kind = 16;
        this.first = loader;
        this.second = new AtomicBoolean(false);
    }

    /**
     * Kind 8: builds parallel arrays of colors and stop positions. positions must have at least as
     * many entries as colors, and the elements must be Integer and Float, or the loop throws.
     */
    public MultiHandler(ArrayList colors, ArrayList positions) {
        this.kind = 8;
        int size = colors.size();
        this.first = new int[size];
        this.second = new float[size];
        for (int index = 0; index < size; index++) {
            ((int[]) this.first)[index] = ((Integer) colors.get(index)).intValue();
            ((float[]) this.second)[index] = ((Float) positions.get(index)).floatValue();
        }
    }

    /**
     * Two stops at 0 and 1; for example, red to blue gives colors [red, blue] and positions [0.0,
     * 1.0].
     */
    public MultiHandler(int startColor, int endColor) {
        this.kind = 8;
        this.first = new int[]{startColor, endColor};
        this.second = new float[]{0.0f, 1.0f};
    }

    /**
     * Three evenly spaced stops, with the center color at 0.5.
     */
    public MultiHandler(int startColor, int centerColor, int endColor) {
        this.kind = 8;
        this.first = new int[]{startColor, centerColor, endColor};
        this.second = new float[]{0.0f, 0.5f, 1.0f};
    }

    /**
     * Kind 27 gets a growable 512-byte buffer wrapped by a DataOutputStream, which
     * serializeMessage reuses. Any other kind gets a lock plus an insertion-ordered map.
     */
    public MultiHandler(int kind, byte marker) {
        switch (kind) {
            case 27:
                this.kind = kind;
                // The DataOutputStream writes into this same buffer, so resetting the buffer also
                // clears what the stream has written.
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(512);
                this.first = byteArrayOutputStream;
                this.second = new DataOutputStream(byteArrayOutputStream);
                return;
            default:
                this.kind = kind;
                this.first = new ReentrantLock();
                this.second = new LinkedHashMap();
                return;
        }
    }

    /**
     * Kind 5: createAdapter calls get() on each supplier; first goes to the adapter and second to
     * the buffer enqueuer.
     */
    public MultiHandler(int trackType) {
        this.kind = 5;
        this.first = new codecs.ThreadSupplier(trackType, 0);
        this.second = new codecs.ThreadSupplier(trackType, 1);
    }

    /**
     * Kind 24: second is a nested kind-23 instance, which the byte constructor fills with a
     * ReentrantLock and a LinkedHashMap.
     */
    public MultiHandler(workrun.WorkProcessor processor) {
        this.kind = 24;
        this.first = processor;
        this.second = new MultiHandler(23, (byte) 0);
    }

    /**
     * Kind 15: the future must be non-null, since cancelFuture calls cancel on it without a check.
     */
    public MultiHandler(ManagedTask task, ScheduledFuture scheduledFuture) {
        this.kind = 15;
        this.first = task;
        guard.Require.nonNull(scheduledFuture, "future");
        this.second = scheduledFuture;
    }

    /**
     * Kind 2: the sink array matches the format list in length, but its entries stay null until
     * configureCaptionTracks fills them.
     */
    public MultiHandler(List formats) {
        this.kind = 2;
        this.first = formats;
        this.second = new TrackSink[formats.size()];
    }

    /**
     * Small buffers are rendered whole; larger ones show only their first 64 bytes followed by
     * "...", so log lines stay bounded whatever the payload size.
     */
    public static String summarize(bytebuf.DataBuffer buffer) {
        long size = buffer.size;
        if (size <= 64) {
            return buffer.readAllBytes().hex();
        }
        return buffer.readBytes((int) Math.min(size, 64L)).hex() + "...";
    }

    /**
     * Returns null when the class can be instantiated directly, otherwise a message. Interfaces
     * are tested first because reflection also reports them as abstract, and without that order
     * they would get the abstract-class message.
     */
    public static String checkInstantiable(Class cls) {
        int modifiers = cls.getModifiers();
        if (Modifier.isInterface(modifiers)) {
            return "Interfaces can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Interface name: " + cls.getName();
        }
        if (!Modifier.isAbstract(modifiers)) {
            return null;
        }
        return "Abstract classes can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Class name: " + cls.getName();
    }

    public static void deleteDatabaseFile(String path) {
        // In-memory and blank paths have no file to delete, so they return before logging.
        if (path.equalsIgnoreCase(":memory:") || path.trim().length() == 0) {
            return;
        }
        Log.w("SupportSQLite", "deleting the database file: ".concat(path));
        // A failed delete is only logged; the caller gets no exception.
        try {
            SQLiteDatabase.deleteDatabase(new File(path));
        } catch (Exception e) {
            Log.w("SupportSQLite", "delete failed: ", e);
        }
    }

    /**
     * Kind 15: the task's cancelled flag is set before the future is cancelled, and cancel(false)
     * lets a run already in progress finish without being interrupted.
     */
    public void cancelFuture() {
        ((ManagedTask) this.first).cancelled = true;
        ((ScheduledFuture) this.second).cancel(false);
    }

    /**
     * Kind 16: loads the extension constructor under a lock on the flag and instantiates it
     * outside the lock. It returns null when the class is missing, now or on an earlier call.
     */
    public extractor.MediaExtractor createExtractor(Object... args) {
        Constructor constructor;
        synchronized (this.second) {
            if (!((AtomicBoolean) this.second).get()) {
                try {
                    constructor = ((ExtractorLoader) this.first).loadConstructor();
                } catch (ClassNotFoundException e) {
                    ((AtomicBoolean) this.second).set(true);
                    constructor = null;
                } catch (Exception e) {
                    throw new RuntimeException("Error instantiating extension", e);
                }
            } else {
                constructor = null;
            }
        }
        if (constructor == null) {
            return null;
        }
        try {
            // Any failure in the constructor, including wrong argument types in args, becomes an
            // IllegalStateException.
            return (extractor.MediaExtractor) constructor.newInstance(args);
        } catch (Exception e) {
            throw new IllegalStateException("Unexpected error creating extractor", e);
        }
    }

    /**
     * Requires a MultiFactory in first; the getClass call throws NullPointerException if it is
     * absent. The new parser is wrapped with the list held in second.
     */
    @Override
    public loading.ResponseParser createPlaylistParser(MainPlaylist mainPlaylist, playlist.MediaPlaylist previousPlaylist) {
        ((MultiFactory) this.first).getClass();
        playlist.PlaylistParser parser = new playlist.PlaylistParser(mainPlaylist, previousPlaylist);
        return new holders.MultiHolder(parser, (List) this.second, 5, false);
    }

    /**
     * Picks how to create objects of a type, in this order: EnumSet and EnumMap creators, then an
     * accessible no-argument constructor, then a default collection or map creator, and finally a
     * factory that creates the raw type or reports why it cannot.
     */
    public instancing.InstanceFactory createInstanceFactory(typeref.TypeRef typeRef) {
        HashMap creators = (HashMap) this.first;
        Type type = typeRef.type;
        // An entry in the map for either the full type or the raw type ends in ClassCastException,
        // so only types with no registered entry go on to the lookup.
        if (creators.get(type) != null) {
            throw new ClassCastException();
        }
        Class rawType = typeRef.rawType;
        if (creators.get(rawType) != null) {
            throw new ClassCastException();
        }
        instancing.InstanceFactory special;
        if (EnumSet.class.isAssignableFrom(rawType)) {
            special = new callbacks.MultiCallback(6, type);
        } else if (rawType == EnumMap.class) {
            special = new enumcreators.TypedCreator(5, type);
        } else {
            special = null;
        }
        if (special != null) {
            return special;
        }
        // The filter list in second is checked before any constructor is looked up.
        instancing.TypeUtils.checkFilters((ArrayList) this.second);
        instancing.InstanceFactory fromConstructor;
        findConstructor: {
            // Abstract types and types without a no-argument constructor leave fromConstructor
            // null and fall through to the collection and map defaults.
            if (!Modifier.isAbstract(rawType.getModifiers())) {
                Constructor declaredConstructor;
                try {
                    declaredConstructor = rawType.getDeclaredConstructor(null);
                } catch (NoSuchMethodException e) {
                    fromConstructor = null;
                    break findConstructor;
                }
                Accessor accessor = reflectinfo.ReflectionInfo.ACCESSOR;
                String failure;
                try {
                    declaredConstructor.setAccessible(true);
                    failure = null;
                } catch (Exception e) {
                    failure = "Failed making constructor '" + reflectinfo.ReflectionInfo.describe(declaredConstructor) + "' accessible; either increase its visibility or write a custom InstanceCreator or TypeAdapter for its declaring type: " + e.getMessage();
                }
                // An accessibility failure returns a factory that carries the message, so this
                // method itself does not throw for it.
                if (failure != null) {
                    fromConstructor = new instancing.FailingFactory(failure, 1);
                    break findConstructor;
                }
                fromConstructor = new callbacks.MultiCallback(7, declaredConstructor);
                break findConstructor;
            }
            fromConstructor = null;
        }
        if (fromConstructor != null) {
            return fromConstructor;
        }
        // Narrower interfaces are tested before the broader ones they extend: SortedSet before
        // Set, and ConcurrentNavigableMap before ConcurrentMap before SortedMap. For example, an
        // interface type List ends up with DefaultCreator(6), and SortedSet with
        // DefaultCreator(5).
        instancing.InstanceFactory fallback = null;
        pickDefault: {
            if (Collection.class.isAssignableFrom(rawType)) {
                if (SortedSet.class.isAssignableFrom(rawType)) {
                    fallback = new collcreators.DefaultCreator(5);
                } else if (Set.class.isAssignableFrom(rawType)) {
                    fallback = new MultiFactory(5);
                } else if (Queue.class.isAssignableFrom(rawType)) {
                    fallback = new queuecreators.MixedCreator(5);
                } else {
                    fallback = new collcreators.DefaultCreator(6);
                }
            } else if (Map.class.isAssignableFrom(rawType)) {
                if (ConcurrentNavigableMap.class.isAssignableFrom(rawType)) {
                    fallback = new MultiFactory(6);
                } else if (ConcurrentMap.class.isAssignableFrom(rawType)) {
                    fallback = new queuecreators.MixedCreator(6);
                } else if (SortedMap.class.isAssignableFrom(rawType)) {
                    fallback = new collcreators.DefaultCreator(7);
                } else {
                    // Only a parameterized map can be told apart by key type: Map<Integer, X> gets
                    // MultiFactory(7), while Map<String, X> or a raw Map gets MixedCreator(7).
                    if (type instanceof ParameterizedType) {
                        Type keyType = ((ParameterizedType) type).getActualTypeArguments()[0];
                        Objects.requireNonNull(keyType);
                        Type canonicalKey = instancing.TypeUtils.canonicalize(keyType);
                        Class keyClass = instancing.TypeUtils.rawTypeOf(canonicalKey);
                        canonicalKey.hashCode();
                        // maps whose keys are not strings
                        if (!String.class.isAssignableFrom(keyClass)) {
                            fallback = new MultiFactory(7);
                            break pickDefault;
                        }
                    }
                    fallback = new queuecreators.MixedCreator(7);
                }
            }
        }
        if (fallback != null) {
            return fallback;
        }
        // Only types that are neither collections nor maps and have no usable constructor get
        // here; interfaces and abstract classes get a failing factory carrying the
        // checkInstantiable message.
        String message = checkInstantiable(rawType);
        return message != null ? new instancing.FailingFactory(message, 0) : new enumcreators.TypedCreator(4, rawType);
    }

    /**
     * Kind 1: peeks up to 20000 bytes without consuming them and walks the pack headers, adjusting
     * each SCR with the TimeAdjuster in first. The result code is -1 when the first SCR already
     * passes the target, and 0 with a position when the target lies at or just before a pack. It
     * is -2 with the last SCR time when every pack precedes the target, and NONE when no SCR is
     * found.
     */
    @Override
    public extractor.SearchResult findSeekPoint(extractor.InputSource input, long targetTimestamp) {
        long startPosition = input.position;
        // Near the end of input the window shrinks; for example, with 5000 bytes left only 5000
        // are peeked.
        int bytesToSearch = (int) Math.min(20000L, input.length - startPosition);
        ByteScanner buffer = (ByteScanner) this.second;
        buffer.reset(bytesToSearch);
        input.peekFully(buffer.data, 0, bytesToSearch, false);
        int lastPackEnd = -1;
        int lastScrPosition = -1;
        // This value marks that no SCR has been read yet, and each return below tests against it.
        long lastScrTime = -9223372036854775807L;
        while (buffer.bytesLeft() >= 4) {
            // 442 (0x1BA) is the pack start code
            if (IntPeek.peekInt(buffer.position, buffer.data) != 442) {
                buffer.skip(1);
                continue;
            }
            buffer.skip(4);
            long scr = tsreader.ScrReader.readScr(buffer);
            if (scr != -9223372036854775807L) {
                long adjusted = ((TimeAdjuster) this.first).adjust(scr);
                // Example with target 500000: SCRs of 100000, 300000 and 700000 return code 0 at
                // the position just after the 300000 SCR; had 700000 been the first SCR, the
                // result would be code -1 with time 700000.
                if (adjusted > targetTimestamp) {
                    return lastScrTime == -9223372036854775807L ? new extractor.SearchResult(-1, adjusted, startPosition) : new extractor.SearchResult(0, -9223372036854775807L, startPosition + lastScrPosition);
                }
                // Example: an SCR of 450000 with target 500000 gives 550000, which exceeds the
                // target, so code 0 is returned at the current position.
                if (100000L + adjusted > targetTimestamp) {
                    return new extractor.SearchResult(0, -9223372036854775807L, startPosition + buffer.position);
                }
                lastScrPosition = buffer.position;
                lastScrTime = adjusted;
            }
            // Skips the rest of the pack so the next loop pass starts at the following pack or
            // junk byte. Whenever bytes run short, the position jumps to limit, which ends the
            // outer loop.
            int limit = buffer.limit;
            skipPack: {
                if (buffer.bytesLeft() < 10) {
                    buffer.setPosition(limit);
                } else {
                    buffer.skip(9);
                    // Only the low three bits of this byte give the stuffing length, so at most 7
                    // stuffing bytes are skipped.
                    int stuffingLength = buffer.readUnsignedByte() & 7;
                    if (buffer.bytesLeft() < stuffingLength) {
                        buffer.setPosition(limit);
                    } else {
                        buffer.skip(stuffingLength);
                        if (buffer.bytesLeft() >= 4) {
                            // 443 (0x1BB) is the system header start code
                            if (IntPeek.peekInt(buffer.position, buffer.data) == 443) {
                                buffer.skip(4);
                                int headerLength = buffer.readUnsignedShort();
                                if (buffer.bytesLeft() < headerLength) {
                                    buffer.setPosition(limit);
                                    break skipPack;
                                }
                                buffer.skip(headerLength);
                            }
                            // skip PES packets until the next pack or end code (441)
                            while (buffer.bytesLeft() >= 4) {
                                int startCode = IntPeek.peekInt(buffer.position, buffer.data);
                                // The walk stops at a new pack, at the end code, or at any word
                                // whose top three bytes are not the 00 00 01 start-code prefix.
                                if (startCode == 442 || startCode == 441 || (startCode >>> 8) != 1) {
                                    break;
                                }
                                buffer.skip(4);
                                if (buffer.bytesLeft() < 2) {
                                    buffer.setPosition(limit);
                                    break;
                                }
                                int packetLength = buffer.readUnsignedShort();
                                // Packet lengths are clamped to the limit, so a truncated final
                                // packet ends the walk instead of moving past the window.
                                buffer.setPosition(Math.min(buffer.limit, buffer.position + packetLength));
                            }
                        } else {
                            buffer.setPosition(limit);
                        }
                    }
                }
            }
            // Records where this pack ended, which the -2 result reports as the resume position.
            lastPackEnd = buffer.position;
        }
        return lastScrTime != -9223372036854775807L ? new extractor.SearchResult(-2, lastScrTime, startPosition + lastPackEnd) : extractor.SearchResult.NONE;
    }

    /**
     * Kind 28: looks the name up as a string resource in the package stored at construction;
     * identifier 0 means no such resource, so null is returned.
     */
    public String getStringResource(String name) {
        String packageName = (String) this.second;
        Resources resources = (Resources) this.first;
        int identifier = resources.getIdentifier(name, "string", packageName);
        if (identifier == 0) {
            return null;
        }
        return resources.getString(identifier);
    }

    /**
     * Each log method checks this first, so message strings are built only when the stored level
     * is enabled.
     */
    public boolean isLoggable() {
        return ((Logger) this.first).isLoggable((Level) this.second);
    }

    /**
     * Kind 17: the DATA line reports the given length along with a hex preview of at most 64
     * bytes.
     */
    public void logData(int direction, int streamId, bytebuf.DataBuffer data, int length, boolean endStream) {
        if (isLoggable()) {
            String message = framelog.Directions.of(direction) + " DATA: streamId=" + streamId + " endStream=" + endStream + " length=" + length + " bytes=" + summarize(data);
            ((Logger) this.first).log((Level) this.second, message);
        }
    }

    public void logGoAway(int direction, int lastStreamId, errors.FrameError errorCode, bytebuf.ByteSeq debugData) {
        if (isLoggable()) {
            String directionLabel = framelog.Directions.of(direction);
            int length = debugData.size();
            // summarize needs a DataBuffer, so the debug bytes are copied into a fresh one first.
            bytebuf.DataBuffer buffer = new bytebuf.DataBuffer();
            debugData.copyTo(buffer, debugData.size());
            String message = directionLabel + " GO_AWAY: lastStreamId=" + lastStreamId + " errorCode=" + errorCode + " length=" + length + " bytes=" + summarize(buffer);
            ((Logger) this.first).log((Level) this.second, message);
        }
    }

    public void logPing(long data, int direction) {
        if (isLoggable()) {
            String message = framelog.Directions.of(direction) + " PING: ack=false bytes=" + data;
            ((Logger) this.first).log((Level) this.second, message);
        }
    }

    public void logRstStream(int direction, int streamId, errors.FrameError errorCode) {
        if (isLoggable()) {
            String message = framelog.Directions.of(direction) + " RST_STREAM: streamId=" + streamId + " errorCode=" + errorCode;
            ((Logger) this.first).log((Level) this.second, message);
        }
    }

    /**
     * Only settings marked as set are included; the EnumMap prints them in the declaration order
     * of SettingKey.
     */
    public void logSettings(int direction, FrameSettings settings) {
        if (isLoggable()) {
            StringBuilder sb = new StringBuilder();
            sb.append(framelog.Directions.of(direction));
            sb.append(" SETTINGS: ack=false settings=");
            EnumMap enumMap = new EnumMap(transport.SettingKey.class);
            for (transport.SettingKey key : transport.SettingKey.values()) {
                if (settings.isSet(key.index)) {
                    enumMap.put(key, Integer.valueOf(settings.values[key.index]));
                }
            }
            sb.append(enumMap.toString());
            String message = sb.toString();
            ((Logger) this.first).log((Level) this.second, message);
        }
    }

    public void logWindowUpdate(long increment, int direction, int streamId) {
        if (isLoggable()) {
            String message = framelog.Directions.of(direction) + " WINDOW_UPDATE: streamId=" + streamId + " windowSizeIncrement=" + increment;
            ((Logger) this.first).log((Level) this.second, message);
        }
    }

    /**
     * A disconnect is only logged here; no result is reported from this callback.
     */
    @Override
    public void onInstallReferrerServiceDisconnected() {
        Log.w("InstallReferrerHandler", "Install Referrer service disconnected");
    }

    /**
     * Kind 18: keeps the builder's URL and freezes its header builder into a HeaderSet; toString
     * prints the URL.
     */
    public MultiHandler(holders.MultiHolder builder) {
        this.kind = 18;
        this.first = (urls.RequestUrl) builder.first;
        HeaderBuilder headerBuilder = (HeaderBuilder) builder.second;
        headerBuilder.getClass();
        this.second = new HeaderSet(headerBuilder);
    }

    /**
     * Kind 2: needs at least 9 bytes, a 4-byte start code, a 4-byte identifier and a 1-byte type.
     * Only when all three match the constants below are the remaining bytes passed to the caption
     * consumer together with the published sinks.
     */
    public void consumeUserData(long timeUs, ByteScanner buffer) {
        if (buffer.bytesLeft() < 9) {
            return;
        }
        int userDataStart = buffer.readInt();
        int userIdentifier = buffer.readInt();
        int userDataType = buffer.readUnsignedByte();
        if (userDataStart == 434 && userIdentifier == 1195456820 && userDataType == 3) {
            extractor.CaptionUtil.consume(timeUs, buffer, (TrackSink[]) this.second);
        }
    }

    /**
     * Both outcomes are posted to the Handler in second, so the callback runs on that handler's
     * thread: code 0 delivers the typeface, and any other code is passed to the failure runnable.
     */
    public void dispatchReply(fonts.FontResult fontResult) {
        int code = fontResult.code;
        Handler handler = (Handler) this.second;
        callbacks.MultiCallback callback = (callbacks.MultiCallback) this.first;
        if (code == 0) {
            handler.post(new runnables.MultiRunnable(callback, fontResult.typeface, 21, false));
        } else {
            handler.post(new posting.FailureRunnable(callback, code));
        }
    }

    @Override
    public loading.ResponseParser createDefaultPlaylistParser() {
        return new holders.MultiHolder(((MultiFactory) this.first).createDefault(), (List) this.second, 5, false);
    }

    /**
     * Kind 5: creates the named codec and wraps it with both supplied threads. The
     * detached-surface flag is used only when no surface is given, the codec supports it and the
     * SDK is 35 or later.
     */
    @Override
    public codecs.AsyncCodecAdapter createAdapter(codecs.CodecConfig config) throws IOException {
        String name = config.codecInfo.name;
        codecs.AsyncCodecAdapter adapter = null;
        MediaCodec codec = null;
        try {
            Trace.beginSection("createCodec:" + name);
            codec = MediaCodec.createByCodecName(name);
            codecs.BufferEnqueuer enqueuer = new codecs.BufferEnqueuer(codec, ((codecs.ThreadSupplier) this.second).get());
            adapter = new codecs.AsyncCodecAdapter(codec, ((codecs.ThreadSupplier) this.first).get(), enqueuer, config.loudness);
            Trace.endSection();
            Surface surface = config.surface;
            int flags = surface == null && config.codecInfo.detachedSurfaceSupported && MediaUtils.SDK_INT >= 35 ? MediaCodec.CONFIGURE_FLAG_DETACHED_SURFACE : 0;
            codecs.AsyncCodecAdapter.configure(adapter, config.mediaFormat, surface, config.crypto, flags);
            return adapter;
        } catch (Exception e) {
            // On failure the adapter is released if it was built, otherwise the raw codec, and
            // then the original exception is rethrown.
            if (adapter == null) {
                if (codec != null) {
                    codec.release();
                }
            } else {
                adapter.release();
            }
            throw e;
        }
    }

    /**
     * Logs the URL in first with the error text, then completes the future in second with null so
     * anything waiting on it resumes.
     */
    @Override
    public void n(l3_2 error) {
        String description = error.toString();
        adlog.AdLog.log("Failed to load URL: " + this.first + "\n" + description);
        ((adresult.LoadFuture) this.second).complete(null);
    }

    /**
     * Removes the source in first from the listener map held in the second slot of the holder.
     */
    @Override
    public void removeListener(tasks.PendingTask task) {
        ((Map) ((holders.MultiHolder) this.second).second).remove((tasks.TaskSource) this.first);
    }

    /**
     * Points the scanner at an empty array, leaving no bytes for a later search to read.
     */
    @Override
    public void resetBuffer() {
        byte[] empty = MediaUtils.EMPTY_BYTES;
        ((ByteScanner) this.second).reset(empty.length, empty);
    }

    /**
     * Reports exactly one success or error to the result for each path. Every code except -1 ends
     * the client connection afterwards; the -1 path returns without calling endConnection.
     */
    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        ChannelResult result = (ChannelResult) this.second;
        if (responseCode == -1) {
            Log.w("InstallReferrerHandler", "Install Referrer service disconnected");
            result.error("SERVICE_DISCONNECTED", "Play Store service is not connected", null);
            return;
        }
        holders.MultiHolder holder = (holders.MultiHolder) this.first;
        // Code 0 reads the details and maps the bundle fields into a result map. The finally block
        // ends the connection even if reading or mapping throws.
        if (responseCode == 0) {
            try {
                referrer.ReferrerClient client = (referrer.ReferrerClient) holder.second;
                ReferrerDetails details = client != null ? client.getInstallReferrer() : null;
                if (details != null) {
                    BaseBundle bundle = details.a;
                    result.success(maps.MapFactory.hashMapOf(new pairs.KeyValue("success", Boolean.TRUE), new pairs.KeyValue("installReferrer", bundle.getString("install_referrer")), new pairs.KeyValue("referrerClickTimestampSeconds", Long.valueOf(bundle.getLong("referrer_click_timestamp_seconds"))), new pairs.KeyValue("installBeginTimestampSeconds", Long.valueOf(bundle.getLong("install_begin_timestamp_seconds"))), new pairs.KeyValue("referrerClickTimestampServerSeconds", Long.valueOf(bundle.getLong("referrer_click_timestamp_server_seconds"))), new pairs.KeyValue("installBeginTimestampServerSeconds", Long.valueOf(bundle.getLong("install_begin_timestamp_server_seconds"))), new pairs.KeyValue("installVersion", bundle.getString("install_version")), new pairs.KeyValue("googlePlayInstantParam", Boolean.valueOf(bundle.getBoolean("google_play_instant")))));
                    Log.d("InstallReferrerHandler", "Install Referrer: " + bundle.getString("install_referrer"));
                } else {
                    result.error("NULL_RESPONSE", "ReferrerDetails is null", null);
                }
            } catch (Exception e) {
                Log.e("InstallReferrerHandler", "Error getting referrer details: " + e.getMessage(), e);
                result.error("EXCEPTION", e.getMessage(), e.toString());
            } finally {
                referrer.ReferrerClient client = (referrer.ReferrerClient) holder.second;
                if (client != null) {
                    client.endConnection();
                }
            }
            return;
        }
        // Codes 1 to 3 map to fixed error names; any other code is reported as UNKNOWN_ERROR, with
        // the code included in the message.
        switch (responseCode) {
            case 1:
                Log.w("InstallReferrerHandler", "Install Referrer service unavailable");
                result.error("SERVICE_UNAVAILABLE", "Connection to service could not be established", null);
                break;
            case 2:
                Log.w("InstallReferrerHandler", "Install Referrer API not supported");
                result.error("FEATURE_NOT_SUPPORTED", "Install Referrer API is not available on the current Play Store app", null);
                break;
            case 3:
                Log.e("InstallReferrerHandler", "Developer error with Install Referrer");
                result.error("DEVELOPER_ERROR", "Invalid configuration or usage error", null);
                break;
            default:
                Log.e("InstallReferrerHandler", "Unknown response code: " + responseCode);
                result.error("UNKNOWN_ERROR", "Unknown response code: " + responseCode, null);
                break;
        }
        if (holder.second != null) {
            ((referrer.ReferrerClient) holder.second).endConnection();
        }
    }

    /**
     * Kind 28 stores resources and a package name resolved from a fixed resource id. Any other
     * kind builds an id-info client and shares one lazily created helper across instances.
     */
    public MultiHandler(Context context, int kind) {
        this.kind = kind;
        switch (kind) {
            case 28:
                Checks.notNull(context);
                Resources resources = context.getResources();
                this.first = resources;
                this.second = resources.getResourcePackageName(2131689543);
                return;
            default:
                this.first = new IdInfoClient(context, availability.ApiAvailability.INSTANCE);
                SharedHelper helper;
                // The class lock keeps concurrent constructors from creating two helpers, and the
                // helper gets the application context rather than the one passed in.
                synchronized (SharedHelper.class) {
                    if (SharedHelper.instance == null) {
                        SharedHelper.instance = new SharedHelper(context.getApplicationContext(), 0);
                    }
                    helper = SharedHelper.instance;
                }
                this.second = helper;
                return;
        }
    }

    /**
     * Tries a migration path from oldVersion to newVersion. If none is found, it either throws or
     * drops and recreates the work tables, depending on the database config in first.
     */
    public void migrate(sqlite.SqlDatabase db, int oldVersion, int newVersion) {
        roomconfig.DbConfig config = (roomconfig.DbConfig) this.first;
        workdb.WorkDbDelegate delegate = (workdb.WorkDbDelegate) this.second;
        if (config != null) {
            migrations.MigrationMap migrationMap = config.migrationMap;
            List path;
            findPath: {
                if (oldVersion != newVersion) {
                    boolean upgrade = newVersion > oldVersion;
                    ArrayList steps = new ArrayList<>();
                    int current = oldVersion;
                    // Greedy walk: an upgrade takes the largest target not past newVersion, and a
                    // downgrade the smallest. For example, 1 to 4 with steps 1→2, 1→3 and 3→4
                    // picks 1→3 and then 3→4.
                    while (upgrade ? current < newVersion : current > newVersion) {
                        TreeMap targets = (TreeMap) migrationMap.byStart.get(current);
                        if (targets != null) {
                            Iterator iterator = (upgrade ? targets.descendingKeySet() : targets.keySet()).iterator();
                            boolean found = false;
                            while (iterator.hasNext()) {
                                Integer key = (Integer) iterator.next();
                                int target = key;
                                if (upgrade ? target <= newVersion && target > current : target >= newVersion && target < current) {
                                    steps.add(targets.get(key));
                                    found = true;
                                    current = target;
                                    break;
                                }
                            }
                            if (found) {
                                continue;
                            }
                        }
                        // A version with no usable step makes the whole path null, sending control
                        // to the destructive branch below.
                        path = null;
                        break findPath;
                    }
                    path = steps;
                } else {
                    // Equal versions give an empty path, which still drops the sync triggers,
                    // validates the schema and rewrites the master table.
                    path = Collections.emptyList();
                }
            }
            if (path != null) {
                // All trigger names are read and the cursor closed before any DROP runs.
                ArrayList<String> triggers = new ArrayList<>();
                Cursor cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'");
                try {
                    while (cursor.moveToNext()) {
                        triggers.add(cursor.getString(0));
                    }
                } finally {
                    cursor.close();
                }
                for (String name : triggers) {
                    if (name.startsWith("room_fts_content_sync_")) {
                        db.execSql("DROP TRIGGER IF EXISTS ".concat(name));
                    }
                }
                for (migrationsteps.MigrationStep step : (List<migrationsteps.MigrationStep>) path) {
                    step.apply(db);
                }
                // The schema is validated after the steps run; a mismatch throws with the
                // validator's message and the master table is not written.
                roomcore.CheckResult check = workdb.WorkDbDelegate.validate(db);
                if (!check.valid) {
                    throw new IllegalStateException("Migration didn't properly handle: " + check.message);
                }
                createRoomMasterTable(db);
                return;
            }
        }
        // Throws when there is no config, or when migration is required and the allowed-downgrade
        // case does not apply. For example, 5 to 3 with allowDowngrade true falls through to the
        // drops.
        if (config == null || ((oldVersion > newVersion && config.allowDowngrade) ? false : config.requireMigration)) {
            throw new IllegalStateException(mediautil.TextConcat.join("A migration from ", oldVersion, " to ", newVersion, " was required but not found. Please provide the necessary Migration path via RoomDatabase.Builder.addMigration(Migration ...) or allow for destructive migrations via one of the RoomDatabase.Builder.fallbackToDestructiveMigration* methods."));
        }
        db.execSql("DROP TABLE IF EXISTS `Dependency`");
        db.execSql("DROP TABLE IF EXISTS `WorkSpec`");
        db.execSql("DROP TABLE IF EXISTS `WorkTag`");
        db.execSql("DROP TABLE IF EXISTS `SystemIdInfo`");
        db.execSql("DROP TABLE IF EXISTS `WorkName`");
        db.execSql("DROP TABLE IF EXISTS `WorkProgress`");
        db.execSql("DROP TABLE IF EXISTS `Preference`");
        roomcore.DbBase database = (WorkDatabase_Impl) delegate.database;
        List list = database.callbacks;
        if (list != null) {
            int size = list.size();
            for (int index = 0; index < size; index++) {
                database.callbacks.get(index).getClass();
            }
        }
        // Recreates the schema from scratch after the tables above are dropped, so their existing
        // rows are discarded.
        workdb.WorkDbDelegate.createTables(db);
    }

    /**
     * Fetches the id info, then continues on the main runner with an action that receives this
     * instance.
     */
    @Override
    public tasks.PendingTask getIdInfo() {
        tasks.PendingTask pendingTask = ((IdInfoClient) this.first).fetchIdInfo();
        MultiAction continuation = new MultiAction(25, this);
        tasks.TaskImpl taskImpl = (tasks.TaskImpl) pendingTask;
        taskImpl.getClass();
        return taskImpl.continueWithTask(TaskRunners.MAIN, continuation);
    }

    /**
     * Stores the item keyed by its hashCode before reporting success, so a later item with the
     * same hashCode replaces the earlier entry.
     */
    @Override
    public void deliverResult(loaded.LoadedItem item) {
        ((adplugin.AdRegistry) ((Pc) this.second).F).ads.put(item.hashCode(), item);
        ((ChannelResult) this.first).success(item);
    }

    /**
     * Overrides go into an IdentityHashMap, so keys match only by reference, and a second put for
     * the same key replaces the first.
     */
    public void putIdentity(grpccore.AttrKey key, Object value) {
        if (this.second == null) {
            this.second = new IdentityHashMap(1);
        }
        ((IdentityHashMap) this.second).put(key, value);
    }

    /**
     * The fixed id with INSERT OR REPLACE keeps a single row, however many times this runs.
     */
    public void createRoomMasterTable(sqlite.SqlDatabase db) {
        db.execSql("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSql("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c103703e120ae8cc73c9248622f3cd1e')");
    }

    /**
     * Kind 27: writes the scheme, a zero byte, the value (null becomes empty), a zero byte, the
     * duration and id as 8-byte big-endian longs, then the raw data. For example, scheme "ab",
     * null value and 3 data bytes give 23 bytes.
     */
    public byte[] serializeMessage(eventmsg.EventRecord event) {
        DataOutputStream dataOutputStream = (DataOutputStream) this.second;
        ByteArrayOutputStream byteArrayOutputStream = (ByteArrayOutputStream) this.first;
        // The shared buffer is reset first so the returned array holds only this message;
        // writeBytes keeps just the low eight bits of each char.
        byteArrayOutputStream.reset();
        try {
            dataOutputStream.writeBytes(event.scheme);
            dataOutputStream.writeByte(0);
            String value = event.value;
            if (value == null) {
                value = "";
            }
            dataOutputStream.writeBytes(value);
            dataOutputStream.writeByte(0);
            dataOutputStream.writeLong(event.durationMs);
            dataOutputStream.writeLong(event.id);
            dataOutputStream.write(event.data);
            dataOutputStream.flush();
            return byteArrayOutputStream.toByteArray();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Copies each base entry that has no override into the override map, so overrides win. It then
     * makes that map the new base and clears second; when no overrides are pending, first is
     * returned unchanged.
     */
    public grpccore.AttrSet buildMap() {
        if (this.second != null) {
            for (Map.Entry entry : (Set<Map.Entry>) ((grpccore.AttrSet) this.first).values.entrySet()) {
                if (!((IdentityHashMap) this.second).containsKey(entry.getKey())) {
                    ((IdentityHashMap) this.second).put((grpccore.AttrKey) entry.getKey(), entry.getValue());
                }
            }
            this.first = new grpccore.AttrSet((IdentityHashMap) this.second);
            this.second = null;
        }
        return (grpccore.AttrSet) this.first;
    }

    @Override
    public String toString() {
        // Kind 6 prints the map in first, kind 18 prints the request URL, and every other kind
        // uses the default Object form.
        if (this.kind != 6) {
            if (this.kind != 18) {
                return super.toString();
            }
            return "Request{url=" + this.first + "}";
        }
        return ((HashMap) this.first).toString();
    }

    /**
     * Kind 1: the scanner in second is scratch space that findSeekPoint refills and resetBuffer
     * empties.
     */
    public MultiHandler(TimeAdjuster timeAdjuster) {
        this.kind = 1;
        this.first = timeAdjuster;
        this.second = new ByteScanner();
    }

    /**
     * Kind 2: creates one track for each caption format, in list order. It stores each output in
     * the sink array that consumeUserData writes to, so it must run before any caption data is
     * consumed.
     */
    public void configureCaptionTracks(extractor.OutputSink sink, TrackIds trackIds) {
        int index = 0;
        while (true) {
            TrackSink[] outputs = (TrackSink[]) this.second;
            if (index >= outputs.length) {
                return;
            }
            // The id is advanced before each track is created, so every caption format gets its
            // own track id and format id.
            trackIds.nextId();
            trackIds.checkReady();
            TrackSink output = sink.track(trackIds.trackId, 3);
            formats.FormatInfo channelFormat = (formats.FormatInfo) ((List) this.first).get(index);
            String mimeType = channelFormat.mimeType;
            boolean supported = "application/cea-608".equals(mimeType) || "application/cea-708".equals(mimeType);
            // Only CEA-608 and CEA-708 MIME types pass; any other type fails this check before a
            // format is built.
            mediautil.Asserts.check("Invalid closed caption MIME type provided: " + mimeType, supported);
            formats.FormatBuilder builder = new formats.FormatBuilder();
            trackIds.checkReady();
            builder.id = trackIds.formatId;
            builder.mimeType = formats.MimeNames.normalize(mimeType);
            builder.selectionFlags = channelFormat.selectionFlags;
            builder.language = channelFormat.language;
            builder.accessibilityChannel = channelFormat.accessibilityChannel;
            builder.initData = channelFormat.initData;
            // The published format copies the channel's flags, language, accessibility channel and
            // init data, with the MIME type normalized.
            formathelp.FormatOutput.publish(builder, output);
            outputs[index] = output;
            index++;
        }
    }
}

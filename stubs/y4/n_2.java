// Stands in for the service's store: an in-memory SQLite database holding the apps' default event
// parameters, raw events, queued upload batches and trigger URIs.
package y4;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.m1_2;
import com.google.android.gms.internal.measurement.s2_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class n_2 extends C3.a_2 {
    public final y1 F;
    /**
     * An in-memory database, so everything stored here is lost with this object, unlike the real
     * store, which keeps its tables in a database file.
     */
    final SQLiteDatabase G = SQLiteDatabase.create(null);

    public n_2(k0_2 scion, y1 core) {
        super(scion);
        F = core;
        // These tables keep only the columns this code reads or writes; the real store's tables
        // carry more.
        G.execSQL("create table default_event_params(app_id text primary key, parameters blob)");
        G.execSQL("create table raw_events(app_id text, name text, timestamp integer,"
                + " origin text, data blob)");
        G.execSQL("create table upload_queue(app_id text, measurement_batch blob, upload_uri text,"
                + " upload_headers text, upload_type integer, creation_timestamp integer,"
                + " last_upload_timestamp integer, retry_count integer)");
        G.execSQL("create table trigger_uris(app_id text, trigger_uri text)");
    }

    public SQLiteDatabase m0() {
        return G;
    }

    public long i0(String sql, String[] args, long otherwise) {
        try (Cursor cursor = G.rawQuery(sql, args)) {
            return cursor.moveToFirst() ? cursor.getLong(0) : otherwise;
        }
    }

    // Each of the app's events since time gets the parameters it lacks.
    public void P(String appId, long time, Object unused, Bundle params) {
        try (Cursor cursor = G.rawQuery("select rowid, data from raw_events where app_id=? and timestamp>=?",
                new String[]{appId, String.valueOf(time)})) {
            while (cursor.moveToNext()) {
                m1_2 event = W(cursor.getBlob(1));
                if (event == null) {
                    continue;
                }
                Bundle merged = new Bundle(params);
                merged.putAll(event.G);
                event.G = merged;
                ContentValues values = new ContentValues();
                values.put("data", event.a());
                G.update("raw_events", values, "rowid=?", new String[]{String.valueOf(cursor.getLong(0))});
            }
        }
    }

    // The app's queued batches, oldest first.
    public List<z1_2> C(String appId, r1_2 options, int limit) {
        ArrayList<z1_2> batches = new ArrayList<>();
        try (Cursor cursor = G.query("upload_queue", new String[]{"rowid", "measurement_batch", "upload_uri",
                "upload_headers", "upload_type", "creation_timestamp", "last_upload_timestamp", "retry_count"},
                "app_id=?", new String[]{appId}, null, null, "rowid", String.valueOf(limit))) {
            while (cursor.moveToNext()) {
                // Headers are stored one "name: value" a line.
                HashMap<String, String> headers = new HashMap<>();
                for (String line : String.valueOf(cursor.getString(3)).split("\n")) {
                    String[] pair = line.split(": ", 2);
                    if (pair.length == 2) {
                        headers.put(pair[0], pair[1]);
                    }
                }
                batches.add(new z1_2(cursor.getLong(0), new a1_2(cursor.getBlob(1)), cursor.getString(2), headers,
                        new P0_2(cursor.getInt(4)), cursor.getLong(5), cursor.getLong(6), cursor.getInt(7)));
            }
        }
        return batches;
    }

    // The params of the app's events with that name and origin, oldest first.
    public ArrayList<Bundle> Q(String appId, String name, String origin) {
        ArrayList<Bundle> found = new ArrayList<>();
        try (Cursor cursor = G.rawQuery("select data from raw_events where app_id=? and name=? and origin=? order by timestamp",
                new String[]{appId, name, origin})) {
            while (cursor.moveToNext()) {
                m1_2 event = W(cursor.getBlob(0));
                if (event != null) {
                    found.add(event.G);
                }
            }
        }
        return found;
    }

    public ArrayList<String> S(String appId) {
        ArrayList<String> uris = new ArrayList<>();
        try (Cursor cursor = G.rawQuery("select trigger_uri from trigger_uris where app_id=? order by rowid",
                new String[]{appId})) {
            while (cursor.moveToNext()) {
                uris.add(cursor.getString(0));
            }
        }
        return uris;
    }

    m1_2 W(byte[] data) {
        try {
            return m1_2.h(data);
        } catch (s2_2 e) {
            E.J.J.f(e, "Failed to parse stored event");
            return null;
        }
    }
}

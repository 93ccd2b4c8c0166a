// Stands in for a batch entry: an event's name, time and parameters (long, double or text values).
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class m1_2 {
    public final String E;
    public long F;
    public Bundle G;

    public m1_2(String name, long time, Bundle params) {
        E = name;
        F = time;
        G = params;
    }

    public l1_2 i() {
        l1_2 builder = new l1_2();
        builder.F = this;
        builder.c = true;
        return builder;
    }

    public void f0(long time) {
        F = time;
    }

    public byte[] a() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            w(new DataOutputStream(bytes));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    /**
     * Writes a DataOutputStream layout, unlike the real event message's protocol buffer encoding;
     * Integer and Float values are widened to long and double, so r reads them back as those
     * types.
     */
    void w(DataOutputStream out) throws IOException {
        out.writeUTF(E);
        out.writeLong(F);
        out.writeInt(G.size());
        for (String key : G.keySet()) {
            Object value = G.get(key);
            out.writeUTF(key);
            if (value instanceof Long || value instanceof Integer) {
                out.writeByte('l');
                out.writeLong(((Number) value).longValue());
            } else if (value instanceof Double || value instanceof Float) {
                out.writeByte('d');
                out.writeDouble(((Number) value).doubleValue());
            } else {
                out.writeByte('s');
                out.writeUTF(String.valueOf(value));
            }
        }
    }

    static m1_2 r(DataInputStream in) throws IOException {
        String name = in.readUTF();
        long time = in.readLong();
        Bundle params = new Bundle();
        for (int count = in.readInt(); count > 0; count--) {
            String key = in.readUTF();
            int type = in.readByte();
            if (type == 'l') {
                params.putLong(key, in.readLong());
            } else if (type == 'd') {
                params.putDouble(key, in.readDouble());
            } else if (type == 's') {
                params.putString(key, in.readUTF());
            } else {
                throw new IOException("Unknown value type " + type);
            }
        }
        return new m1_2(name, time, params);
    }

    public static m1_2 h(byte[] data) throws s2_2 {
        try (DataInputStream in = new DataInputStream(new ByteArrayInputStream(data))) {
            m1_2 entry = r(in);
            if (in.available() > 0) {
                throw new IOException("Bytes left over");
            }
            return entry;
        } catch (IOException e) {
            throw new s2_2(e);
        }
    }

    public String toString() {
        return E + " at " + F + " " + G;
    }
}

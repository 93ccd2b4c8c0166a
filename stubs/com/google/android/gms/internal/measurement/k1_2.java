// Stands in for an upload batch message: its entries, written as a count then each entry.
package com.google.android.gms.internal.measurement;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class k1_2 {
    public final ArrayList<m1_2> E = new ArrayList<>();

    public static j1_2 w() {
        j1_2 builder = new j1_2();
        builder.F = new k1_2();
        return builder;
    }

    public int q() {
        return E.size();
    }

    public m1_2 r(int index) {
        return E.get(index);
    }

    public void y(int index, m1_2 entry) {
        E.set(index, entry);
    }

    /**
     * Bytes are a count and then DataOutputStream entries, not the protocol buffer encoding the
     * real batch message uses, so they only round-trip through h here.
     */
    public byte[] a() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        try {
            out.writeInt(E.size());
            for (m1_2 entry : E) {
                entry.w(out);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    public static k1_2 h(byte[] data) throws s2_2 {
        k1_2 batch = new k1_2();
        try (DataInputStream in = new DataInputStream(new ByteArrayInputStream(data))) {
            for (int count = in.readInt(); count > 0; count--) {
                batch.E.add(m1_2.r(in));
            }
            if (in.available() > 0) {
                throw new IOException("Bytes left over");
            }
        } catch (IOException e) {
            throw new s2_2(e);
        }
        return batch;
    }
}

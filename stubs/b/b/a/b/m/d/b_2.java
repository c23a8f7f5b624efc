package b.b.a.b.m.d;

import android.util.SparseArray;

import b.b.a.b.h.i.y3;

/**
 * Stand-in for the barcode detector of Google's vision service (not rebuilt): y3 reads each frame.
 */
public class b_2 extends b.b.a.b.m.b_2<a_2> {
    private final y3 reader;

    public b_2(y3 reader, Object unused) {
        this.reader = reader;
    }

    @Override
    protected SparseArray<b.b.a.b.m.d.a_2> a(byte[] frame, int width, int height) {
        SparseArray<b.b.a.b.m.d.a_2> found = new SparseArray<>();
        String text = reader.a(frame, width, height);
        if (text != null) {
            found.append(0, new b.b.a.b.m.d.a_2(text));
        }
        return found;
    }
}

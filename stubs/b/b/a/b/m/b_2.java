package b.b.a.b.m;

import android.util.SparseArray;

/**
 * Stand-in for a detector of Google's vision service (not rebuilt): finds items in camera frames and
 * hands each frame's batch to its processor.
 */
public abstract class b_2<T> {
    private a_2<T> processor;

    public interface a_2<T> {
        void a(d<T> detections);
    }

    /** One frame's items. */
    public static class d<T> {
        private final SparseArray<T> items;

        public d(SparseArray<T> items) {
            this.items = items;
        }

        public SparseArray<T> a() {
            return items;
        }
    }

    public void a(a_2<T> processor) {
        this.processor = processor;
    }

    /** The items in a camera frame (NV21). */
    protected abstract SparseArray<T> a(byte[] frame, int width, int height);

    /** Finds the items in a camera frame and hands them to the processor. */
    public void b(byte[] frame, int width, int height) {
        SparseArray<T> items = a(frame, width, height);
        if (processor != null) {
            processor.a(new d<>(items));
        }
    }
}

package com.google.android.gms.vision;

import android.util.SparseArray;

/**
 * Stand-in for a detector of Google's vision service (not rebuilt): finds items in camera frames and
 * hands each frame's batch to its processor.
 */
public abstract class Detector<T> {
    private Processor<T> processor;

    public interface Processor<T> {
        void receiveDetections(Detections<T> detections);
    }

    /** One frame's items. */
    public static class Detections<T> {
        private final SparseArray<T> items;

        public Detections(SparseArray<T> items) {
            this.items = items;
        }

        public SparseArray<T> getDetectedItems() {
            return items;
        }
    }

    public void setProcessor(Processor<T> processor) {
        this.processor = processor;
    }

    /** The items in a camera frame (NV21). */
    protected abstract SparseArray<T> detect(byte[] frame, int width, int height);

    /** Finds the items in a camera frame and hands them to the processor. */
    public void receiveFrame(byte[] frame, int width, int height) {
        SparseArray<T> items = detect(frame, width, height);
        if (processor != null) {
            processor.receiveDetections(new Detections<>(items));
        }
    }
}

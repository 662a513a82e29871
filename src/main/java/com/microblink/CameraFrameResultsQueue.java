/*
 * Buffers camera frame results, keeping only the sharpest frame that reaches a blur-score
 * threshold. The outer class delegates every call to a linked-deque implementation created in its
 * constructor. A linked-queue implementation applies the same admission rule but finds its last
 * element by walking the queue. Both keep the threshold in an atomic integer, which starts at 70.
 * Each multi-step operation runs under a private lock, so readers and writers on different threads
 * see the queue either before or after a whole enqueue.
 */
package com.microblink;

import androidx.annotation.Nullable;

import com.microblink.core.Timberland;

import java.util.concurrent.ConcurrentLinkedDeque;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

final class CameraFrameResultsQueue implements CameraFrameQueue<BitmapResult> {

    /**
     * With a capacity of 1, the size check in enqueue can only pass on an empty queue, which is
     * handled earlier. A non-empty queue therefore changes only by replacement, and it never holds
     * more than one result.
     */
    private static final int MAX_QUEUE_CAPACITY = 1;

    /**
     * The constructor fills this with the deque variant, and every call on the outer class passes
     * straight through to it.
     */
    private CameraFrameQueue<BitmapResult> queue;

    public CameraFrameResultsQueue() {
        this.queue = new ConcurrentCameraFrameLinkedDeque();
    }

    @Override
    public int blurScore() {
        return queue.blurScore();
    }

    @Override
    public void blurScore(int blurScore) {
        queue.blurScore(blurScore);
    }

    @Override
    public void clear() {
        queue.clear();
    }

    @Override
    @Nullable
    public BitmapResult dequeue() {
        return queue.dequeue();
    }

    @Override
    public void enqueue(BitmapResult bitmapResult) {
        queue.enqueue(bitmapResult);
    }

    @Override
    public boolean isEmpty() {
        return queue.isEmpty();
    }

    @Override
    public int size() {
        return queue.size();
    }

    @Override
    public String toString() {
        return "CameraFrameResultsQueue{" +
                "queue=" + queue +
                '}';
    }

    public static final class ConcurrentCameraFrameLinkedDeque implements CameraFrameQueue<BitmapResult> {
        private final ConcurrentLinkedDeque<BitmapResult> queue = new ConcurrentLinkedDeque<>();

        /**
         * Minimum blur score a result needs to be admitted. It is atomic, so it can be read or
         * changed without taking the lock.
         */
        private final AtomicInteger atomicBlurScore = new AtomicInteger(70);
        /**
         * The concurrent deque only makes single calls atomic. The lock also makes check-then-act
         * sequences such as isEmpty followed by remove atomic.
         */
        private final Object lock = new Object();

        private ConcurrentCameraFrameLinkedDeque() {

        }

        @Override
        public int blurScore() {
            return atomicBlurScore.get();
        }

        @Override
        public void blurScore(int blurScore) {
            atomicBlurScore.set(blurScore);
        }

        @Override
        public void clear() {
            synchronized (lock) {
                queue.clear();
            }
        }

        @Override
        @Nullable
        public BitmapResult dequeue() {
            synchronized (lock) {
                // Returns null for an empty queue instead of letting remove() throw.
                return (queue.isEmpty()) ? null : queue.remove();
            }
        }

        @Override
        public void enqueue(BitmapResult bitmapResult) {
            synchronized (lock) {
                try {
                    final int blurScore = bitmapResult.blurScore();

                    // With a threshold of 70 and a queued score of 80: an incoming 85 replaces the
                    // queued result; 75 or 80 passes the threshold but is dropped because it is
                    // not strictly higher and the queue is full; 60 is dropped unless it is a
                    // TakePictureResult.
                    if (blurScore >= blurScore() || bitmapResult instanceof TakePictureResult) {
                        if (queue.isEmpty()) {
                            queue.add(bitmapResult);
                        } else {
                            // The queue was checked as non-empty under the lock, so getLast cannot
                            // throw here.
                            BitmapResult lastFrame = queue.getLast();

                            if (lastFrame != null && blurScore > lastFrame.blurScore()) {
                                queue.removeLast();
                                queue.add(bitmapResult);
                            } else if (queue.size() < MAX_QUEUE_CAPACITY) {
                                queue.add(bitmapResult);
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any exception, such as a null result failing at blurScore(), is logged, and
                    // the result is simply not queued.
                    Timberland.e(e);
                }
            }
        }

        @Override
        public boolean isEmpty() {
            synchronized (lock) {
                return queue.isEmpty();
            }
        }

        @Override
        public int size() {
            synchronized (lock) {
                return queue.size();
            }
        }
    }

    public static final class ConcurrentCameraFrameLinkedQueue implements CameraFrameQueue<BitmapResult> {
        private ConcurrentLinkedQueue<BitmapResult> queue = new ConcurrentLinkedQueue<>();
        private AtomicInteger blurScore = new AtomicInteger(70);
        private final Object lock = new Object();

        private ConcurrentCameraFrameLinkedQueue() {

        }

        /**
         * Walks the entire queue to find its tail, because ConcurrentLinkedQueue has no direct
         * access to the last element.
         */
        @Nullable
        private BitmapResult getLast() {
            BitmapResult lastResult = null;
            for (BitmapResult result : queue) {
                lastResult = result;
            }

            return lastResult;
        }

        @Override
        public int blurScore() {
            return blurScore.get();
        }

        @Override
        public void blurScore(int blurScore) {
            this.blurScore.set(blurScore);
        }

        @Override
        public void clear() {
            synchronized (lock) {
                queue.clear();
            }
        }

        @Override
        @Nullable
        public BitmapResult dequeue() {
            synchronized (lock) {
                return (queue.isEmpty()) ? null : queue.remove();
            }
        }

        @Override
        public void enqueue(BitmapResult bitmapResult) {
            synchronized (lock) {
                try {
                    final int blurScore = bitmapResult.blurScore();

                    // Same admission rule as the deque variant.
                    if (blurScore >= blurScore() || bitmapResult instanceof TakePictureResult) {
                        if (queue.isEmpty()) {
                            queue.add(bitmapResult);
                        } else {
                            BitmapResult lastFrame = getLast();
                            if (lastFrame != null && blurScore > lastFrame.blurScore()) {
                                // remove(Object) drops the first element equal to lastFrame; with
                                // at most one element, that is the tail.
                                queue.remove(lastFrame);
                                queue.add(bitmapResult);
                            } else if (queue.size() < MAX_QUEUE_CAPACITY) {
                                queue.add(bitmapResult);
                            }
                        }
                    }
                } catch (Exception e) {
                    Timberland.e(e);
                }
            }
        }

        @Override
        public boolean isEmpty() {
            synchronized (lock) {
                return queue.isEmpty();
            }
        }

        @Override
        public int size() {
            synchronized (lock) {
                return queue.size();
            }
        }
    }
}

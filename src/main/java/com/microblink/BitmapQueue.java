/*
 * Provides a thread-safe first-in, first-out buffer of BitmapResult frames behind the
 * CameraFrameQueue interface. BitmapQueue forwards every call to an inner queue chosen in its
 * constructor. That inner queue is a BitmapLinkedDeque backed by a ConcurrentLinkedDeque, so
 * producers and consumers may call enqueue and dequeue from different threads without outside
 * locking.
 */
package com.microblink;

import java.util.concurrent.ConcurrentLinkedDeque;
import java.util.concurrent.ConcurrentLinkedQueue;

public class BitmapQueue implements CameraFrameQueue<BitmapResult> {

    public static class BitmapLinkedDeque implements CameraFrameQueue<BitmapResult> {

        private ConcurrentLinkedDeque<BitmapResult> queue;

        private BitmapLinkedDeque() {
            queue = new ConcurrentLinkedDeque<>();
        }

        @Override
        public int blurScore() {
            return 0;
        }

        @Override
        public void blurScore(int blurScore) {
        }

        @Override
        public void clear() {
            queue.clear();
        }

        @Override
        public BitmapResult dequeue() {
            // pop takes the head of the deque while enqueue's add appends at the tail, so frames
            // leave in the order they arrived. On an empty deque pop throws NoSuchElementException
            // instead of returning null. Checking isEmpty first avoids this only if no other
            // thread drains the deque in between.
            return queue.pop();
        }

        @Override
        public void enqueue(BitmapResult item) {
            queue.add(item);
        }

        @Override
        public boolean isEmpty() {
            return queue.isEmpty();
        }

        @Override
        public int size() {
            // ConcurrentLinkedDeque.size walks every element, so its cost grows with the queue
            // length, and it may be inexact while other threads change the deque.
            return queue.size();
        }
    }

    public static class BitmapLinkedQueue implements CameraFrameQueue<BitmapResult> {

        private ConcurrentLinkedQueue<BitmapResult> queue = new ConcurrentLinkedQueue<>();

        private BitmapLinkedQueue() {
        }

        @Override
        public int blurScore() {
            return 0;
        }

        @Override
        public void blurScore(int blurScore) {
        }

        @Override
        public void clear() {
            queue.clear();
        }

        @Override
        public BitmapResult dequeue() {
            return queue.remove();
        }

        @Override
        public void enqueue(BitmapResult item) {
            queue.add(item);
        }

        @Override
        public boolean isEmpty() {
            return queue.isEmpty();
        }

        @Override
        public int size() {
            return queue.size();
        }
    }

    /**
     * Every BitmapQueue method forwards here, and the constructor sets this reference once.
     */
    private CameraFrameQueue<BitmapResult> queue;

    public BitmapQueue() {
        this.queue = new BitmapLinkedDeque();
    }

    @Override
    public int blurScore() {
        return this.queue.blurScore();
    }

    @Override
    public void blurScore(int blurScore) {
        this.queue.blurScore(blurScore);
    }

    @Override
    public void clear() {
        this.queue.clear();
    }

    @Override
    public BitmapResult dequeue() {
        return this.queue.dequeue();
    }

    @Override
    public void enqueue(BitmapResult item) {
        this.queue.enqueue(item);
    }

    @Override
    public boolean isEmpty() {
        return this.queue.isEmpty();
    }

    @Override
    public int size() {
        return this.queue.size();
    }

}

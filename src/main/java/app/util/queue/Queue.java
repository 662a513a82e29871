/*
 * Basic queue contract: offer, poll (which may throw), isEmpty and clear.
 */
package app.util.queue;

    public interface Queue<T> {
        boolean isEmpty();

        T poll() throws Exception;

        boolean offer(T t);

        void clear();
    }

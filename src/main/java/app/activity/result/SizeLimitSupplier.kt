package app.activity.result

import app.random2.AbstractRandom

/** Supplies a random number from 65536 up to [Int.MAX_VALUE]. */
public object SizeLimitSupplier : () -> Int {
    public final override fun invoke(): Int {
        // nextInt's bound is exclusive, so the largest result is 2147418111 + 65536 =
        // Int.MAX_VALUE and the sum never overflows.
        return AbstractRandom.Default.nextInt(2147418112) + 65536
    }
}

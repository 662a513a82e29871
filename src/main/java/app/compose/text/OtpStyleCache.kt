/*
 * Two ComposableLambdaImpl singletons, leadingStyle and trailingStyle, each wrap a decorator. The
 * decorator fills the innerTextField flag slot, then either runs innerTextField or calls k.G();
 * both decorators have the same body.
 */
package app.compose.text

import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.Composer

object OtpStyleCache
{
    @JvmField
    public val leadingStyle: ComposableLambdaImpl =
        ComposableLambdaImpl(-1051110123, false, LeadingFieldDecorator)

    @JvmField
    public val trailingStyle: ComposableLambdaImpl =
        ComposableLambdaImpl(-557601630, false, TrailingFieldDecorator)

    object LeadingFieldDecorator : Function3<Function2<Composer, Int, Unit>, Composer, Int, Unit>
    {
        override fun invoke(innerTextField: Function2<Composer, Int, Unit>, k: Composer, i: Int)
        {
            var i2 = i
            // Testing i instead of i2 is equivalent here because i2 still equals i; with i = 0 and
            // k.z true the slot becomes 4.
            if ((i and 0xE) == 0) {
                i2 = i or (if (k.z(innerTextField)) 4 else 2)
            }

            // This is the negated form of the skip test in OtpComposableCache's decorators, so
            // each input gets the same outcome: i2 = 18 with k.j() true reaches k.G().
            if ((i2 and 0x5B) != 18 || !k.j())
            {
                innerTextField.invoke(k, i2 and 0xE)
            }
            else
            {
                k.G()
            }
        }
    }

    object TrailingFieldDecorator : Function3<Function2<Composer, Int, Unit>, Composer, Int, Unit>
    {
        override fun invoke(innerTextField: Function2<Composer, Int, Unit>, k: Composer, i: Int)
        {
            var i2 = i
            if ((i and 0xE) == 0) {
                i2 = i or (if (k.z(innerTextField)) 4 else 2)
            }

            if ((i2 and 0x5B) != 18 || !k.j())
            {
                innerTextField.invoke(k, i2 and 0xE)
            }
            else
            {
                k.G()
            }
        }
    }
}

/*
 * Holds three ComposableLambdaImpl singletons, each built once with a fixed key and false: two
 * text-field decorators and a dropdown trailing icon. Each decorator fills the first flag slot for
 * innerTextField when the caller left it empty. It then either calls k.G() or runs innerTextField
 * with only that slot. The icon body runs the same kind of test on i, with mask 0xb, before
 * drawing.
 */
package app.compose.text

import androidx.compose.ui.Modifier
import app.resources4.StringIds
import ui.strings.LocaleStrings
import com.lanlevan.lanlevan.DrawableResourceIds
import androidx.compose.runtime.internal.ComposableLambdaImpl
import k3.painterResource
import automation.automationId
import r1.Icon
import androidx.compose.runtime.Composer

object OtpComposableCache
{
    @JvmField
    public val decorator: ComposableLambdaImpl = ComposableLambdaImpl(80338175, false, InnerTextFieldDecorator)

    @JvmField
    public val placeholderDecorator: ComposableLambdaImpl = ComposableLambdaImpl(215627596, false, PlaceholderTextFieldDecorator)

    @JvmField
    public val trailingIconContent: ComposableLambdaImpl = ComposableLambdaImpl(-241079234, false, DropdownTrailingIconLambda)

    // The branches are swapped compared with the decorators below: i = 2 gives 2 and 0xb = 2, so
    // only then is k.j() consulted, while i = 3 always draws the icon.
    object DropdownTrailingIconLambda : Function2<Composer, Int, Unit>
    {
        override fun invoke(k: Composer, i: Int)
        {
            if ((i and 0xb) != 2 || !k.j())
            {
                // Attaches the fixed id string to an empty Modifier, passing false as
                // automationId's third argument.
                val modifier = automationId(
                    Modifier.Companion,
                    "outlined_drop_down_trailing_automation_id",
                    false
                )

                Icon(
                    painterResource(DrawableResourceIds.ic_dropdown, k),
                    LocaleStrings.quantityStringResource(
                        StringIds.selected_item_content_description,
                        0,
                        k
                    ),
                    modifier,
                    0L,
                    k,
                    8,
                    8
                )
            }
            else
            {
                k.G()
            }
        }
    }

    object InnerTextFieldDecorator : Function3<Function2<Composer, Int, Unit>, Composer, Int, Unit>
    {
        override fun invoke(innerTextField: Function2<Composer, Int, Unit>, k: Composer, i: Int)
        {
            var i2 = i
            if ((i2 and 0xe) == 0)
            {
                // When the caller left this slot at zero, k.z decides it: 4 if true, 2 otherwise,
                // e.g. i = 0 with k.z true gives i2 = 4.
                i2 = i2 or (if (k.z(innerTextField)) 4 else 2)
            }

            // Mask 0x5b keeps bits 0, 1, 3, 4 and 6, so i2 = 18 can reach k.G(), but a freshly set
            // slot of 4 gives 0 and always runs innerTextField.
            if ((i2 and 0x5b) == 18 && k.j())
            {
                k.G()
            }
            else
            {
                // Only the innerTextField slot is forwarded; every higher bit of i2 is dropped.
                innerTextField.invoke(k, i2 and 0xe)
            }
        }
    }

    // Same body as InnerTextFieldDecorator; only the ComposableLambdaImpl holding it differs.
    object PlaceholderTextFieldDecorator : Function3<Function2<Composer, Int, Unit>, Composer, Int, Unit>
    {
        override fun invoke(innerTextField: Function2<Composer, Int, Unit>, k: Composer, i: Int)
        {
            var i2 = i
            if ((i2 and 0xe) == 0)
            {
                i2 = i2 or (if (k.z(innerTextField)) 4 else 2)
            }

            if ((i2 and 0x5b) == 18 && k.j())
            {
                k.G()
            }
            else
            {
                innerTextField.invoke(k, i2 and 0xe)
            }
        }
    }
}

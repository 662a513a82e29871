package fragment.strictmode

import androidx.fragment.app.Fragment

/**
 * Base class for fragment strict mode violations
 *
 * @param fragment The offending Fragment
 */
abstract class FragmentViolationException(
    val fragment: Fragment,
    message: String?
) : RuntimeException(message)

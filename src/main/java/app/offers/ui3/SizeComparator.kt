package app.offers.ui3

import app.compose.units.m_2

public object SizeComparator : Function2<m_2, m_2, Any?> {
    // Uses the same animation spec whatever the initial and target sizes are.
    public override operator fun invoke(initial: m_2, target: m_2): Any? {
        // The sizes are ignored, so every size change animates the same way.
        return fadeInSpec
    }
}

package app.scan.recognizers

import app.config.AppConfigProvider
import app.environment.Environment2

// True when the configured environment is anything other than production.
class EnvironmentNotProdCheck(
    private val provider: AppConfigProvider
) : () -> Boolean {
    /**
     * Reads the config on every call, so a changed environment is seen without rebuilding this
     * check; any non-PROD value, including staging or dev, yields true.
     */
    public override fun invoke(): Boolean {
        val info = provider.config()
        val env = info.environment
        val isNotProd = env != Environment2.PROD
        return isNotProd
    }
}

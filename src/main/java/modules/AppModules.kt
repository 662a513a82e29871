package modules

import org.koin.core.module.Module

/**
 * The Koin modules that KoinInitializer loads when it starts Koin. The tree's older Koin modules
 * (com.lanlevan.lanlevan.koin NetworkingModule and WebSocketModule) stay out of the build (see the
 * README), so none is listed yet.
 */
object AppModules {
    val modules: List<Module> = listOf()
}

package wsservice

/** Marks an interface that Scarlet turns into the web socket's service (app.di2.ScarletServiceProvider). */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class WebSocketService

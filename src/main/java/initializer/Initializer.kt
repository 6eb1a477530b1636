package initializer

import android.app.Application
import config.InitConfig

/**
 * Setup that runs on every start, even before consent, so it starts no data-collecting SDK: it
 * only keeps the application and its start settings for later use.
 */
object Initializer {
    lateinit var application: Application
        private set

    var config: InitConfig = InitConfig()
        private set

    fun setup(app: Application, config: InitConfig) {
        application = app
        this.config = config
    }
}

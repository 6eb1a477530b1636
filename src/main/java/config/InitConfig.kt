package config

/**
 * Settings for the setup that runs on every start, before the user has agreed to the protocol.
 * The defaults are all the app uses.
 */
class InitConfig

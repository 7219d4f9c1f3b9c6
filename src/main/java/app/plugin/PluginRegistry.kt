package app.plugin

/**
 * The registry of the app's plugins that ActivityLifecycleListener installs in AppHolder.plugins
 * when none is set yet. Nothing registers a plugin in it.
 */
class PluginRegistry

/*
 * Exposes the translation service address, reading it from SharedHandlers on each access rather
 * than caching it.
 */
package config

import app.setup.SharedHandlers

/**
 * Address of the translation service. App stores it from the native library at start.
 */
object ApiConstants {
    val translateUrl: String
        get() = SharedHandlers.translationApi
}

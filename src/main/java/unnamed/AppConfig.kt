package unnamed

import android.content.Context

/**
 * What the view model is configured from: the application context (the POS service takes it as
 * DrawerSettings, the secret stores and shift notices as a Context).
 */
typealias AppConfig = Context

typealias DrawerSettings = Context

package unnamed

/**
 * The screen the register shows; the code also calls it ScreenType, Screen, AccessStep and
 * RegisterScreen.
 */
enum class SaleTab { ENROLLMENT, SIGN_IN, OPEN_REGISTER, HOME, SALE, RECEIPT, HISTORY, DIAGNOSTICS }

typealias ScreenType = SaleTab
typealias Screen = SaleTab
typealias AccessStep = SaleTab
typealias RegisterScreen = SaleTab

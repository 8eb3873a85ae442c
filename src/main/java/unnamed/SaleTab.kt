package unnamed

/**
 * The screen the register shows; the code also calls it ScreenType, Screen, AccessStep and
 * RegisterScreen. PAYMENT is the payment panel the checkout opens (guess: no value of the tree
 * names it; the checkout action holds only the view model, and the panel goes back "A LA CAPTURA").
 */
enum class SaleTab { ENROLLMENT, SIGN_IN, OPEN_REGISTER, HOME, SALE, RECEIPT, HISTORY, DIAGNOSTICS, PAYMENT }

typealias ScreenType = SaleTab
typealias Screen = SaleTab
typealias AccessStep = SaleTab
typealias RegisterScreen = SaleTab

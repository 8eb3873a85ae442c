package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Kotlin's bound function reference (`viewModel::reprintReceipt`) under an invented name, one
 * class with a kind per referenced member (guess: [ReceiptActions] builds kind 11, reprintReceipt,
 * and kind 12, returnLastSale).
 */
class BoundFunctionReference(
    arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, private val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), b60 {
    override fun a(): Any {
        val viewModel = boundReceiver as RegisterViewModel
        when (kind) {
            11 -> viewModel.reprintReceipt()
            12 -> viewModel.returnLastSale()
        }
        return Unit
    }
}

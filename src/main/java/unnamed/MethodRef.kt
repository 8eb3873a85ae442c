package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A Kotlin function reference to a view-model member (`viewModel::clearCart`, R8-merged, kind 6),
 * as the cart screen builds it for its clear button.
 */
class MethodRef(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, private val kind: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), FunctionHandle {
    override fun invoke(): Any {
        (boundReceiver as RegisterViewModel).clearCart()
        return Unit
    }
}

/**
 * A Kotlin bound function reference to a view-model member (`viewModel::signOut`, R8-merged, kind
 * 14), as the header builds it for its sign-out button.
 */
class BoundMethodRef(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, private val kind: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), CallableRef, Producer {
    override fun get(): Any {
        (boundReceiver as RegisterViewModel).signOut()
        return Unit
    }
}

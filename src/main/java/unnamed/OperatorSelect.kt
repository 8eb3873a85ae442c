package unnamed

import cl.galrebex.meridian.retailgo.storage.OperatorRecord

/** An operator chip's action (kind 0): the operator becomes the one who signs in. */
class OperatorSelect(private val operator: OperatorRecord, private val chosen: StateHolder, private val kind: Int) : NoArgFunction {
    override fun invoke(): Any {
        chosen.value = operator.operatorId
        return Unit
    }
}

package unnamed

import cl.galrebex.meridian.retailgo.storage.OperatorRecord

/** The discount form's supervisor chip (kind 1): the supervisor who authorizes is this operator. */
class ItemSelectAction(private val operator: OperatorRecord, private val selected: MutableValue, private val kind: Int) : b60 {
    override fun a(): Any {
        selected.value = operator.operatorId
        return Unit
    }
}

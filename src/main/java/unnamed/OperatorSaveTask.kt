package unnamed

import cl.galrebex.meridian.retailgo.storage.OperatorRecord
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Creates an operator from the administration form ("CREAR OPERADOR"): the PIN must meet the
 * stored PIN policy, it is hashed as sign-in checks it, and the operator joins the others.
 */
class OperatorSaveTask(
    private val owner: RegisterViewModel,
    private val name: String,
    private val pin: String,
    private val role: OperatorRole,
    completion: Continuation<*>?,
) : suspend () -> Unit {

    override suspend fun invoke() {
        val displayName = name.trim()
        require(displayName.length >= 3) { "operator_name_invalid" }
        val store = owner.registerStore
        val policy = store.operatorSecurityPolicy()
        policy.validate(pin)
        val credential = withContext(Dispatchers.Default) { policy.hash(pin) }
        val operator = OperatorRecord(owner.errors.newId("operator"), displayName, role, credential, true)
        val operators = store.operators() + operator
        store.replaceOperators(operators)
        owner.refresh()
        // The sign-in screen lists the state's operators.
        owner.state.update { it.copy(operators = operators, message = "Operador $displayName creado") }
    }
}

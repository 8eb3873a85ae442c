package unnamed

import cl.galrebex.meridian.retailgo.MainActivity

/** The scanner's callback (kind 16): a scanned code goes to the sale ([BarcodeLookup]). */
class ScanCallback(private val kind: Int, private val activity: MainActivity) : (String) -> Any? {
    override fun invoke(code: String): Any {
        val viewModel = activity.viewModel.value as RegisterViewModel
        viewModel.launch { BarcodeLookup(viewModel, code).run() }
        return Unit
    }
}

package unnamed

/** The BOLETA (kind 0) and FACTURA (kind 1) chips: the sale's fiscal document ([RegisterViewModel.selectDocumentType]). */
class ClickAction(private val viewModel: RegisterViewModel, private val kind: Int) : b60 {
    override fun a(): Any {
        viewModel.launch { viewModel.selectDocumentType(if (kind == 0) DocumentType.RECEIPT else DocumentType.INVOICE) }
        return Unit
    }
}

package unnamed

/**
 * Stands for Compose's [androidx.compose.runtime.State] (its R8 name): the library branch (kind 17,
 * the ui-text TypefaceDirtyTrackerLinkedList) of the merged [ReceiptPrinter] reads one, and the
 * routing body (SwitchLambda 16) reads the register state through one ([pt0] implements it).
 */
interface tr1 : androidx.compose.runtime.State<Any?>

package unnamed

import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Compose material3's OutlinedTextField (the String form) as ReconciliationContent and
 * SkuMovementForm name it. R8 dropped constant arguments, so which slot is which is read from the
 * calls (guess: the tenth is the supporting text, the eleventh the visual transformation, the
 * seventeenth the shape); the flags are not needed, the call goes by name.
 */
object Input2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun InputField(
        value: String, onValueChange: Any?, modifier: Any?, readOnly: Boolean, textStyle: Any?, label: Any?, placeholder: Any?,
        leadingIcon: Any?, trailingIcon: Any?, supportingText: Any?, visualTransformation: Any?, keyboardOptions: Any?, keyboardActions: Any?,
        singleLine: Boolean, maxLines: Int, minLines: Int, shape: Any?, colors: Any?,
        composer: Any?, changed: Int, changed1: Int, changed2: Int,
    ) = (composer as ActionSink).compose {
        OutlinedTextField(
            value = value,
            onValueChange = { (onValueChange as (Any?) -> Any?).invoke(it) },
            modifier = modifier?.let { cr0.of(it) } ?: Modifier,
            readOnly = readOnly,
            label = label as (@Composable () -> Unit)?,
            placeholder = placeholder as (@Composable () -> Unit)?,
            supportingText = supportingText as (@Composable () -> Unit)?,
            visualTransformation = visualTransformation as? VisualTransformation ?: VisualTransformation.None,
            singleLine = singleLine,
            shape = shape?.let { CornerShape.of(it) } ?: OutlinedTextFieldDefaults.shape,
        )
    }
}

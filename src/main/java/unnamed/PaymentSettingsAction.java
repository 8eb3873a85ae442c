/*
 * Callback that applies one of two settings actions from values held in three MutableValue fields.
 * Mode 0 reads two booleans and a label, saves them to preferences and to the view model's state
 * flow, then calls onDone. Any other mode reads a string, an OperatorRole and a string, launches
 * an OperatorSaveTask and calls onDone. Mode 0 returns null without calling onDone when the label
 * is rejected or the tender policy is managed, and returns the l32 unit otherwise.
 */
package unnamed;

import java.util.Locale;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class PaymentSettingsAction implements b60
{

	public final int mode;

	public PaymentSettingsAction(RegisterViewModel viewModel, b60 onDone, MutableValue enabledFlow, MutableValue labelFlow, MutableValue valueFlow, int mode)
	{
		this.mode = mode;
		this.viewModel = viewModel;
		this.onDone = onDone;
		this.enabledFlow = enabledFlow;
		this.labelFlow = labelFlow;
		this.valueFlow = valueFlow;
	}


	    @Override
	    public final Object a() {
	        int i = this.mode;
	        l32 unit = l32.a;
	        MutableValue mutableState = this.valueFlow;
	        MutableValue mutableState2 = this.labelFlow;
	        MutableValue mutableState3 = this.enabledFlow;
	        b60 callable = this.onDone;
	        switch (i) {
	            case 0: {
	                boolean cardEnabled = ((Boolean) mutableState3.getValue()).booleanValue();
	                boolean otherEnabled = ((Boolean) mutableState2.getValue()).booleanValue();
	                String labelInput = (String) mutableState.getValue();
	                RegisterViewModel registerViewModel = this.viewModel;
	                registerViewModel.getClass();
	                // These getClass calls act as null checks: a null value throws
	                // NullPointerException before anything is saved.
	                labelInput.getClass();
	                // Changes are applied only while the current state's tenderPolicyManaged flag
	                // is false; otherwise va.q is called and the method returns null.
	                if (!((RetailUiState) registerViewModel.getStateHolder().getValue()).tenderPolicyManaged) {
	                    String upperCased = js1.c0(labelInput).toString().toUpperCase(Locale.ROOT);
	                    upperCased.getClass();
	                    String label = StringUtils.take(24, upperCased);
	                    // The length check applies only when the second option is enabled. For
	                    // example, a two-character result with otherEnabled true calls va.n and
	                    // returns null, while the same label with otherEnabled false is saved.
	                    if (otherEnabled && label.length() < 3) {
	                        va.n("external_other_label_invalid");
	                        break;
	                    }
	                    // Preferences are written before the state update. The stored label falls
	                    // back to OTRO MEDIO whenever js1.R accepts the label, the same rule used
	                    // for the state below.
	                    registerViewModel.getPrefs().edit().putBoolean("external_card_enabled", cardEnabled).putBoolean("external_other_enabled", otherEnabled).putString("external_other_label", js1.R(label) ? "OTRO MEDIO" : label).apply();
	                    MutableStateFlow mutableUiState = registerViewModel.getState();
	                    Object value;
	                    RetailUiState current;
	                    String storedLabel;
	                    // Retry until the state update is applied on the latest value
	                    do {
	                        value = mutableUiState.getValue();
	                        current = (RetailUiState) value;
	                        // compareAndSet fails if another writer changed the flow after
	                        // getValue, so the copy is rebuilt from the newer value until one
	                        // attempt succeeds.
	                        storedLabel = js1.R(label) ? "OTRO MEDIO" : label;
	                    } while (!mutableUiState.compareAndSet(value, RetailUiState.copy$default(current, false, null, "Configuración de medios de pago actualizada", null, null, false, null, null, null, null, null, null, null, null, null, null, 0L, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, cardEnabled, false, otherEnabled, storedLabel, false, false, false, null, 0, 0, 0, 0, null, null, null, null, -9, 131045)));
	                    callable.a();
	                    return unit;
	                }
	                va.q("tender_policy_managed_by_cloud");
	                break;
	            }
	            default: {
	                String str3 = (String) mutableState3.getValue();
	                OperatorRole operatorRole = (OperatorRole) mutableState2.getValue();
	                String str4 = (String) mutableState.getValue();
	                RegisterViewModel registerViewModel2 = this.viewModel;
	                registerViewModel2.getClass();
	                str3.getClass();
	                operatorRole.getClass();
	                str4.getClass();
	                // onDone is called as soon as launch returns.
	                registerViewModel2.launch(new OperatorSaveTask(registerViewModel2, str3, str4, operatorRole, null));
	                callable.a();
	                return unit;
	            }
	        }
	        return null;
	    }

	public final RegisterViewModel viewModel;

	public final b60 onDone;

	public final MutableValue enabledFlow;

	public final MutableValue labelFlow;

	public final MutableValue valueFlow;

}

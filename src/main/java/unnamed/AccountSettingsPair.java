/*
 * Immutable pair of an AccountRecord and a SettingsRecord, assigned once in the constructor
 * without null checks.
 */
package unnamed;

public final class AccountSettingsPair {
    public final AccountRecord account;
    public final SettingsRecord settings;

    public AccountSettingsPair(final AccountRecord account, final SettingsRecord settings) {
        this.account = account;
        this.settings = settings;
    }
}

package unnamed;

/** A settings record, as AccountSettingsPair holds it beside its account (not identified). */
public interface SettingsRecord {
}

package unnamed;

/**
 * An account record, as AccountSettingsPair holds it (not identified; OptionResolveCoroutine,
 * outside the build, uses the name for a FlowCollector).
 */
public interface AccountRecord {
}

/*
 * Three constants: focused, unfocused with no content, and unfocused with content.
 */
package unnamed;

public enum FocusState {
    Focused,
    UnfocusedEmpty,
    UnfocusedNotEmpty
}

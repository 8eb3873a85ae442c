/*
 * Implements ProviderContract without adding or overriding any member.
 */
package unnamed;

public final class NoOpProvider implements ProviderContract {}

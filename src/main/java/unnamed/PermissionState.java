/*
 * Enumerates four permission states: not yet requested, granted, denied and revoked.
 */
package unnamed;

public enum PermissionState {
    NOT_REQUESTED,
    GRANTED,
    DENIED,
    REVOKED



}

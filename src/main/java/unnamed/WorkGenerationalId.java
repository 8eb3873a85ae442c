/*
 * Value key for a WorkManager work spec at one generation. Two ids are equal only when both the
 * spec id string and the generation number match.
 */
package unnamed;

public final class WorkGenerationalId {
    public final String workSpecId;
    public final int generation;

    public WorkGenerationalId(String str, int i) {
        // Rejects a null spec id at construction, so equals and hashCode can dereference it
        // safely.
        str.getClass();
        this.workSpecId = str;
        this.generation = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WorkGenerationalId)) {
            return false;
        }
        WorkGenerationalId workGenerationalId = (WorkGenerationalId) obj;
        if (!DeviceIdentity.areEqual(this.workSpecId, workGenerationalId.workSpecId) || this.generation != workGenerationalId.generation) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The spec id's hash times 31, plus the generation, since Integer.hashCode returns the
        // value itself. For example, generation 2 adds 2, and overflow wraps.
        return Integer.hashCode(this.generation) + (this.workSpecId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("WorkGenerationalId(workSpecId=");
        sb.append(this.workSpecId);
        sb.append(", generation=");
        // Appends the generation and the closing parenthesis, giving for example
        // WorkGenerationalId(workSpecId=abc, generation=2).
        return Checks.appendEnd(sb, this.generation, ')');
    }
}

package json;

import java.util.Objects;

/**
 * Represents a json key instance for the
 * json consistency system.
 *
 * @param name the key name.
 * @param nullable {@code true} when the json key is nullable,
 * {@code false otherwise.}
 */
public final class JsonName {
    public final String name;
    public final boolean nullable;

    public JsonName(final String name, final boolean nullable) {
        this.name = name;
        this.nullable = nullable;
    }

    public final String getName() {
        return name;
    }

    public final boolean isNullable() {
        return nullable;
    }

    @Override
    public boolean equals(Object other) {
        // Equal only when both name and nullable match. A null name equals only another null name.
        if (this != other) {
            if (other instanceof JsonName) {
                JsonName otherName = (JsonName) other;
                if (Objects.equals(name, otherName.name) && nullable == otherName.nullable) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String name = this.name;
        // For example, a null name with nullable true hashes to 0 * 31 + 1 = 1. Equal objects
        // always hash alike.
        int result = (name != null ? name.hashCode() : 0) * 31;
        int nullableHash = nullable ? 1 : 0;

        return result + nullableHash;
    }

    @Override
    public String toString() {
        return new StringBuilder().append("JsonName(name=").append(name).append(", nullable=").append(nullable)
                .append(")").toString();
    }

}

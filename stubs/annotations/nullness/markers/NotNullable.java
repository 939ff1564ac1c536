// Stand-in for an outside not-null mark that the value classes import under this renamed name (the
// others use org.jetbrains.annotations.NotNull itself); it marks only, and nothing reads it.
package annotations.nullness.markers;

public @interface NotNullable {
}

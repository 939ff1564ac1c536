// Stand-in for an outside null-marker annotation that the value classes import under this renamed
// name and that no registry serves; it marks only, and nothing reads it.
package annotations.nullness.markers;

public @interface NotNullable {
}

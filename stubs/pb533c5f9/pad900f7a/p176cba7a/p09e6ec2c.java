// Stand-in for an outside null-marker annotation that the value classes import under this renamed
// name and that no registry serves; it marks only, and nothing reads it.
package pb533c5f9.pad900f7a.p176cba7a;

public @interface p09e6ec2c {
}

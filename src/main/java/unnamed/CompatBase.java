/*
 * Declares a package-private subclass of CompatImpl that adds no members.
 */
package unnamed;

class CompatBase extends CompatImpl {
}

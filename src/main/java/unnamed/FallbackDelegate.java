/*
 * Adds nothing to BaseDelegate; it only declares a package-private subtype.
 */
package unnamed;

class FallbackDelegate extends BaseDelegate {
}

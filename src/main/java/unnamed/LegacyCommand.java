/*
 * Subclass of BaseBLImpl that adds no members of its own.
 */
package unnamed;

class LegacyCommand extends BaseBLImpl {
}

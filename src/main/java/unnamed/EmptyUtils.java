package unnamed;

/**
 * UtilsBase subclass that adds nothing of its own.
 */
class EmptyUtils extends UtilsBase {
}

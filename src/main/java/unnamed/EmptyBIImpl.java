package unnamed;

/**
 * Root of the comparison helpers' class chain; it holds no members.
 */
class EmptyBIImpl {
}

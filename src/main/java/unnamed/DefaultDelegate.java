package unnamed;

/** FileUtils' default delegate; the interface has no members. */
final class DefaultDelegate implements FileUtils.Delegate {
}

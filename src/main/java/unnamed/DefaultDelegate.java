package unnamed;

/**
 * The FileUtils delegate used when none other is given; it adds nothing.
 */
class DefaultDelegate implements FileUtils.Delegate {
}
